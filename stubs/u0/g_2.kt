// Stand-in for R8's u0.g: androidx.compose.material.ripple.RippleAlpha (a = draggedAlpha,
// b = focusedAlpha, c = hoveredAlpha). RippleAlpha is final, so this holds one.
package u0

import androidx.compose.material.ripple.RippleAlpha

class g_2(@JvmField val real: RippleAlpha) {
    val a: Float get() = real.draggedAlpha
    val b: Float get() = real.focusedAlpha
    val c: Float get() = real.hoveredAlpha

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
