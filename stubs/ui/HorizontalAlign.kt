// Stand-in for ui.HorizontalAlign, a name the decompiled code gives androidx.compose.ui.Alignment.Horizontal
// (R8's I0.f). Hands every call on to the real one.
package ui

import androidx.compose.ui.Alignment

class HorizontalAlign(val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = real == (if (other is HorizontalAlign) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
