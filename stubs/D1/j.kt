// Stand-in for R8's D1.j: androidx.compose.ui.text.style.ResolvedTextDirection. Only Kotlin code
// names it, for directions real Compose hands out, so it is the real enum under this name.
package D1

typealias j = androidx.compose.ui.text.style.ResolvedTextDirection
