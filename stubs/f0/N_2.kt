// Stand-in for R8's f0.N: androidx.compose.foundation.layout.PaddingValuesImpl, as made by
// PaddingValues(start, top, end, bottom) (Kotlin: PaddingValues has mangled members).
package f0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class N_2 private constructor(val real: PaddingValues) : PaddingValues by real {
    /** PaddingValues(start.dp, top.dp, end.dp, bottom.dp). */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?): Boolean = real == (if (other is N_2) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
