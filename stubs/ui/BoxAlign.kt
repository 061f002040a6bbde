// Stand-in for ui.BoxAlign, a name the decompiled code gives androidx.compose.ui.Alignment (R8's I0.e;
// Kotlin: its align method has a mangled JVM name). Hands every call on to the real one.
package ui

import androidx.compose.ui.Alignment

class BoxAlign(val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = real == (if (other is BoxAlign) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
