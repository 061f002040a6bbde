// Stand-in for R8's e0.b: androidx.compose.foundation.interaction.DragInteraction.Start. Only Kotlin code names it, to test and cast interactions that
// real Compose hands out, so it is the real class under this name.
package e0

typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start
