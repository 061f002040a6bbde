// Stand-in for R8's f0.w: androidx.compose.foundation.layout.ColumnMeasurePolicy (Kotlin: MeasurePolicy
// has a mangled measure method), holding the policy that ColumnKt.columnMeasurePolicy returns.
package f0

import androidx.compose.ui.layout.MeasurePolicy

class w_2(val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = real == (if (other is w_2) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
