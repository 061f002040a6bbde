// Stand-in for R8's platform.p: the onFound lambdas of AndroidComposeView's key-driven focus search
// (kind 1 for the search from the focused rect, 0 for the wrap-around search after clearing focus):
// both ask the found FocusTargetNode to take focus in the direction, a null answer counting as
// handled. FocusTargetNode and requestFocus are internal to compose-ui, so the visibility checks are
// suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package platform

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus

class p_2(@JvmField val direction: N0.d_2, @JvmField val kind: Int) : (FocusTargetNode) -> Boolean {
    /** it.requestFocus(direction) ?: true. */
    override fun invoke(node: FocusTargetNode): Boolean = node.requestFocus(FocusDirection(direction.a)) ?: true
}
