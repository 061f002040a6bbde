// Stand-in for arrange.RowPolicy, a name the decompiled code gives the MeasurePolicy that
// androidx.compose.foundation.layout.RowKt.rowMeasurePolicy returns (Kotlin: MeasurePolicy has a mangled
// measure method). Hands every call on to it.
package arrange

import androidx.compose.ui.layout.MeasurePolicy

class RowPolicy(val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = real == (if (other is RowPolicy) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
