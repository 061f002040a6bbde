// Stand-in for R8's A.a: androidx.compose.ui.graphics.Shape (the type of RectangleShape and of the
// rounded shapes), holding Brush.Companion's gradient makers as f, g and i (Kotlin: Shape's member
// and the gradient makers have mangled JVM names).
package A

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface a_2 : Shape {
    /** A shape of this type that hands every call on to a real shape. */
    class Shaped(val real: Shape) : a_2 {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
            real.createOutline(size, layoutDirection, density)

        override fun equals(other: Any?): Boolean = real == (if (other is Shaped) other.real else other)

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }

    companion object {
        /** The shape itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(shape: Shape): a_2 = shape as? a_2 ?: Shaped(shape)

        /** The real shape behind a value of this type. */
        @JvmStatic
        fun real(shape: Shape?): Shape? = when (shape) {
            is Shaped -> shape.real
            is j0.d_2 -> shape.real
            else -> shape
        }

        /** Brush.horizontalGradient(colors). */
        @JvmStatic
        fun f(colors: List<*>): P0.y_2 = P0.y_2(Brush.horizontalGradient(colorList(colors)) as ShaderBrush)

        /** Brush.linearGradient(colors). */
        @JvmStatic
        fun g(colors: List<*>): P0.y_2 = P0.y_2(Brush.linearGradient(colorList(colors)) as ShaderBrush)

        /** Brush.verticalGradient(colors). */
        @JvmStatic
        fun i(colors: List<*>): P0.y_2 = P0.y_2(Brush.verticalGradient(colorList(colors)) as ShaderBrush)

        /** The colours as real Color values (the project boxes them as P0.p_2). */
        private fun colorList(colors: List<*>): List<Color> = colors.map {
            when (it) {
                is Color -> it
                is P0.p_2 -> Color(it.a.toULong())
                else -> throw ClassCastException("not a colour: $it")
            }
        }
    }
}
