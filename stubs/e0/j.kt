// Stand-in for R8's e0.j: androidx.compose.foundation.interaction.Interaction. Only Kotlin code names it, to test and cast interactions that
// real Compose hands out, so it is the real class under this name.
package e0

typealias j = androidx.compose.foundation.interaction.Interaction
