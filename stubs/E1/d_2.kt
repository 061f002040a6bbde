// Stand-in for R8's E1.d: androidx.compose.ui.unit.DensityImpl (Density(density, fontScale)).
package E1

import androidx.compose.ui.unit.Density

class d_2 private constructor(private val delegate: Density) : c_2, Density by delegate {
    constructor(density: Float, fontScale: Float) : this(Density(density, fontScale))

    override fun real(): Density = delegate

    override fun equals(other: Any?): Boolean = delegate == (if (other is c_2) other.real() else other)

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
