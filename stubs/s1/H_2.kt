// Stand-in for R8's s1.H: androidx.compose.ui.text.MultiParagraph (e = getLineForOffset,
// h = getLineStart, d = getLineEnd(line, visibleEnd), i = getParagraphDirection,
// a = getBidiRunDirection, f = getRangeForRect(rect, granularity, inclusionStrategy) as a packed
// TextRange). MultiParagraph is final, so this holds one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.style.ResolvedTextDirection

class H_2(@JvmField val real: MultiParagraph) {
    fun e(offset: Int): Int = real.getLineForOffset(offset)

    fun h(lineIndex: Int): Int = real.getLineStart(lineIndex)

    fun d(lineIndex: Int, visibleEnd: Boolean): Int = real.getLineEnd(lineIndex, visibleEnd)

    fun i(offset: Int): ResolvedTextDirection = real.getParagraphDirection(offset)

    fun a(offset: Int): ResolvedTextDirection = real.getBidiRunDirection(offset)

    fun f(rect: O0.c_2, granularity: Int, inclusionStrategy: TextInclusionStrategy): Long {
        val range = real.getRangeForRect(rect.real(), TextGranularity(granularity), inclusionStrategy)
        return s0.c_2.a(range.start, range.end)
    }
}
