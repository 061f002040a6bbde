// Stand-in for R8's N0.m: androidx.compose.ui.focus.FocusOwner (internal to compose-ui, reached with
// the visibility checks suppressed; Kotlin, because a wrapper must implement its members with
// mangled JVM names). b = clearFocus with refreshFocusEvents = true (R8 folded that constant in),
// d = focusSearch.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package N0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner

interface m_2 : j, FocusOwner {
    /** clearFocus(force, refreshFocusEvents = true, clearOwnerFocus, focusDirection). */
    fun b(focusDirection: Int, force: Boolean, clearOwnerFocus: Boolean): Boolean =
        (real() as FocusOwner).clearFocus(force, true, clearOwnerFocus, FocusDirection(focusDirection))

    /** focusSearch(focusDirection, focusedRect, onFound). */
    @Suppress("UNCHECKED_CAST")
    fun d(focusDirection: Int, focusedRect: O0.c_2?, onFound: Function1<*, *>): Boolean? =
        (real() as FocusOwner).focusSearch(FocusDirection(focusDirection), focusedRect?.real(),
            onFound as (androidx.compose.ui.focus.FocusTargetNode) -> Boolean)

    /** Hands every call on to a real FocusOwner. */
    class Wrapper(private val owner: FocusOwner) : m_2, FocusOwner by owner {
        override fun real(): FocusManager = owner
    }

    companion object {
        /** The owner itself when it already has this type, else one that hands on to it (null when not a FocusOwner). */
        @JvmStatic
        fun ofOwner(manager: Any?): m_2? = when (manager) {
            is m_2 -> manager
            is FocusOwner -> Wrapper(manager)
            else -> null
        }
    }
}
