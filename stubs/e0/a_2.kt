// Stand-in for R8's e0.a: androidx.compose.foundation.interaction.DragInteraction.Cancel. Only Kotlin code names it, to test and cast interactions that
// real Compose hands out, so it is the real class under this name.
package e0

typealias a_2 = androidx.compose.foundation.interaction.DragInteraction.Cancel
