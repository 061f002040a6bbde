// Stand-in for R8's p1.e: androidx.compose.ui.semantics.LiveRegionMode, boxed; made without an
// argument it holds the value 0, LiveRegionMode.Polite.
package p1

import androidx.compose.ui.semantics.LiveRegionMode

class e_2 {
    /** The real LiveRegionMode this value stands for. */
    fun real(): Any = LiveRegionMode.Polite

    override fun equals(other: Any?): Boolean = other is e_2

    override fun hashCode(): Int = real().hashCode()

    override fun toString(): String = real().toString()
}
