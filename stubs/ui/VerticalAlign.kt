// Stand-in for ui.VerticalAlign, a name the decompiled code gives androidx.compose.ui.Alignment.Vertical
// (R8's I0.g). Hands every call on to the real one.
package ui

import androidx.compose.ui.Alignment

class VerticalAlign(val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?): Boolean = real == (if (other is VerticalAlign) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
