// Stand-in for arrange.ColumnPolicy, a name the decompiled code gives the MeasurePolicy that
// androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy returns (Kotlin: MeasurePolicy has a mangled
// measure method). Hands every call on to it.
package arrange

import androidx.compose.ui.layout.MeasurePolicy

class ColumnPolicy(val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = real == (if (other is ColumnPolicy) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
