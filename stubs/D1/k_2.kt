// Stand-in for R8's D1.k: androidx.compose.ui.text.style.TextAlign, boxed (a = its Int value:
// 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package D1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) {
    /** The real TextAlign this value stands for (TextAlign's own constructor is internal). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun real(): TextAlign = TextAlign(a)

    override fun equals(other: Any?): Boolean = other is k_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real().toString()
}
