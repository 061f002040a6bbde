// Stand-in for R8's I0.h: androidx.compose.ui.BiasAlignment (R8 merged the Alignment interface
// into it). Kotlin, since Alignment.align has the JVM name align-KFBX0sM.
package I0

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

class h_2(private val alignment: Alignment) : Alignment by alignment {
    /** BiasAlignment(horizontalBias, verticalBias). */
    constructor(horizontalBias: Float, verticalBias: Float) : this(BiasAlignment(horizontalBias, verticalBias))

    /** The real Alignment this value stands for. */
    fun real(): Alignment = alignment

    override fun equals(other: Any?): Boolean =
        alignment == (if (other is h_2) other.alignment else other)

    override fun hashCode(): Int = alignment.hashCode()

    override fun toString(): String = alignment.toString()

    companion object {
        /** The alignment itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(alignment: Alignment?): h_2? =
            if (alignment == null || alignment is h_2) alignment as h_2? else h_2(alignment)
    }
}
