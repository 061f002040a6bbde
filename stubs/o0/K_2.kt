// Stand-in for R8's o0.K: Compose foundation's TextFieldSelectionManager (d = state, whose c() is
// its layoutCoordinates; k = getHandlePosition as a packed Offset; l() = value, whose b is the
// selection as a packed TextRange). The manager is held.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package o0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates

class K_2(@JvmField val real: TextFieldSelectionManager) {
    val d: State? get() = real.state?.let { State(it) }

    fun k(isStartHandle: Boolean): Long = O0.b_2.of(real.getHandlePosition(isStartHandle)).a

    fun l(): Value = Value(real.value.selection.let { s0.c_2.a(it.start, it.end) })

    /** The text field state (c = layoutCoordinates). */
    class State(@JvmField val real: LegacyTextFieldState) {
        fun c(): LayoutCoordinates? = real.layoutCoordinates
    }

    /** The text field value (b = selection, packed). */
    class Value(@JvmField val b: Long)
}
