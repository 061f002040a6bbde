// Stand-in for R8's f0.U: androidx.compose.foundation.layout.RowMeasurePolicy (Kotlin: MeasurePolicy
// has a mangled measure method), holding the policy that RowKt.rowMeasurePolicy returns.
package f0

import androidx.compose.ui.layout.MeasurePolicy

class U_2(val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = real == (if (other is U_2) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
