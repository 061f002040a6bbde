// Stand-in for R8's E1.k: androidx.compose.ui.unit.IntRect (a = left, b = top, c = right,
// d = bottom). IntRect is final, so this holds one; real() gives it to real code.
package E1

import androidx.compose.ui.unit.IntRect

class k_2(private val rect: IntRect) {
    @JvmField val a: Int = rect.left
    @JvmField val b: Int = rect.top
    @JvmField val c: Int = rect.right
    @JvmField val d: Int = rect.bottom

    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(IntRect(left, top, right, bottom))

    /** The real IntRect this value stands for. */
    fun real(): IntRect = rect

    override fun equals(other: Any?): Boolean = other is k_2 && other.rect == rect

    override fun hashCode(): Int = rect.hashCode()

    override fun toString(): String = rect.toString()
}
