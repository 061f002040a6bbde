// Stand-in for R8's E1.c: androidx.compose.ui.unit.Density (K = Dp.toPx, c = density,
// r = fontScale). Real code hands Densities to the decompiled code; bridge.Bridge.in wraps them. It is a metrics.ScreenMetrics (the same type under a decompiled name).
package E1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface c_2 : Density, metrics.ScreenMetrics {
    /** Dp.toPx(). */
    fun K(dp: Float): Float = Dp(dp).toPx()

    /** density. */
    fun c(): Float = density

    /** fontScale. */
    fun r(): Float = fontScale

    /** The real Density this value stands for. */
    fun real(): Density = this

    companion object {
        /** The density itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(density: Density): c_2 = density as? c_2 ?: Of(density)
    }

    private class Of(private val delegate: Density) : c_2, Density by delegate {
        override fun real(): Density = delegate

        override fun equals(other: Any?): Boolean =
            delegate == (if (other is c_2) other.real() else other)

        override fun hashCode(): Int = delegate.hashCode()

        override fun toString(): String = delegate.toString()
    }
}
