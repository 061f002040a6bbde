// Stand-in for R8's f1.M: androidx.compose.ui.layout.ContentScale.
package f1

import androidx.compose.ui.layout.ContentScale

interface M_2 : ContentScale {
    /** The real ContentScale this value stands for. */
    fun real(): ContentScale = this

    companion object {
        /** The scale itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(scale: ContentScale): M_2 = scale as? M_2 ?: Of(scale)
    }

    private class Of(private val scale: ContentScale) : M_2, ContentScale by scale {
        override fun real(): ContentScale = scale

        override fun equals(other: Any?): Boolean =
            scale == (if (other is M_2) other.real() else other)

        override fun hashCode(): Int = scale.hashCode()

        override fun toString(): String = scale.toString()
    }
}
