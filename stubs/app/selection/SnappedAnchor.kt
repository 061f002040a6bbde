// Stand-in for app.selection.SnappedAnchor, the lazy initializer Compose foundation's
// updateSelectionBoundary builds for the anchor snapped to a word boundary (SelectionAdjustment's
// snapToWordBoundary): the word around the current offset, kept on the current line, whose nearer
// edge (by the handle side and crossing) becomes the anchor; an edge equal to the other handle's
// offset is never chosen, so the selection stays non-empty.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.selection

import androidx.compose.foundation.text.selection.Selection
import androidx.datastore.preferences.protobuf.h_2
import app.selection.layout.SelectionLayoutState

class SnappedAnchor(
    @JvmField val info: h_2,
    @JvmField val currentOffset: Int,
    @JvmField val otherOffset: Int,
    @JvmField val layout: SelectionLayoutState,
    @JvmField val currentLine: Lazy<Int>,
) : () -> Selection.AnchorInfo {
    override fun invoke(): Selection.AnchorInfo {
        val textLayoutResult = info.e
        val line = currentLine.value
        val wordBoundary = textLayoutResult.getWordBoundary(currentOffset)
        val start = if (textLayoutResult.getLineForOffset(wordBoundary.start) == line) {
            wordBoundary.start
        } else {
            textLayoutResult.getLineStart(line)
        }
        val end = if (textLayoutResult.getLineForOffset(wordBoundary.end) == line) {
            wordBoundary.end
        } else {
            textLayoutResult.getLineEnd(line)
        }
        if (start == otherOffset) return info.a(end)
        if (end == otherOffset) return info.a(start)
        val threshold = (start + end) / 2
        val crossed = layout.crossStatus() == 1
        return if (layout.isStartHandle xor crossed) {
            if (currentOffset <= threshold) info.a(start) else info.a(end)
        } else {
            if (currentOffset >= threshold) info.a(end) else info.a(start)
        }
    }
}
