// Stand-in for R8's N0.j: androidx.compose.ui.focus.FocusManager. Kotlin, because a wrapper must
// implement its members with mangled JVM names. Values from real code are wrapped by of() (a real
// FocusOwner becomes an N0.m_2); real() gives back the real manager.
package N0

import androidx.compose.ui.focus.FocusManager

interface j : FocusManager {
    /** The real FocusManager this value stands for. */
    fun real(): FocusManager = this

    /** Hands every call on to a real FocusManager. */
    class Wrapper(private val manager: FocusManager) : j, FocusManager by manager {
        override fun real(): FocusManager = manager
    }

    companion object {
        /** The manager itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(manager: FocusManager?): j? = when (manager) {
            null -> null
            is j -> manager
            else -> m_2.ofOwner(manager) ?: Wrapper(manager)
        }
    }
}
