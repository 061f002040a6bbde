// Stand-in for R8's P0.L: androidx.compose.ui.graphics.Shape.
package P0

import androidx.compose.ui.graphics.Shape

interface L_2 : Shape {
    /** The real Shape this value stands for. */
    fun real(): Shape = this

    companion object {
        /** The shape itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(shape: Shape): L_2 = shape as? L_2 ?: Of(shape)
    }

    private class Of(private val shape: Shape) : L_2, Shape by shape {
        override fun real(): Shape = shape

        override fun equals(other: Any?): Boolean =
            shape == (if (other is L_2) other.real() else other)

        override fun hashCode(): Int = shape.hashCode()

        override fun toString(): String = shape.toString()
    }
}
