// Stand-in for R8's e0.l: androidx.compose.foundation.interaction.PressInteraction.Cancel. Only Kotlin code names it, to test and cast interactions that
// real Compose hands out, so it is the real class under this name.
package e0

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
