// Stand-in for arrange.FixedSpacing, a name the decompiled code gives R8's f0.h:
// androidx.compose.foundation.layout.Arrangement.SpacedAligned, as made by Arrangement.spacedBy(space)
// (Kotlin: the real type's spacing property has a mangled JVM name). Hands every call on to it.
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class FixedSpacing private constructor(val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical {
    /** Arrangement.spacedBy(space.dp). */
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    override val spacing: Dp
        get() = real.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(real) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(real) { arrange(totalSize, sizes, outPositions) }

    override fun equals(other: Any?): Boolean = real == (if (other is FixedSpacing) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
