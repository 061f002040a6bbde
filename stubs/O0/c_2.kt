// Stand-in for R8's O0.c: androidx.compose.ui.geometry.Rect (h = translate(offset); a, b, c, d =
// left, top, right, bottom). Rect is final, so this holds one; real() gives it to real code.
package O0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class c_2(private val rect: Rect) {
    /** The real Rect this value stands for. */
    fun real(): Rect = rect

    /** left. */
    val a: Float get() = rect.left

    /** top. */
    val b: Float get() = rect.top

    /** right. */
    val c: Float get() = rect.right

    /** bottom. */
    val d: Float get() = rect.bottom

    /** translate(offset). */
    @JvmName("h")
    fun h(offset: Offset): c_2 = c_2(rect.translate(offset))

    override fun equals(other: Any?): Boolean = other is c_2 && other.rect == rect

    override fun hashCode(): Int = rect.hashCode()

    override fun toString(): String = rect.toString()
}
