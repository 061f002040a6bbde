// Stand-in for R8's N0.z: androidx.compose.ui.focus.FocusTargetNode. Only Kotlin code names it, and
// only to cast nodes that real Compose hands out, so it is the real class under this name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package N0

typealias z_2 = androidx.compose.ui.focus.FocusTargetNode
