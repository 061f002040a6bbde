// Stand-in for R8's o0.l: Compose foundation's selection OffsetProvider (internal in the library).
// Only Kotlin code names it, so it is the real interface under this name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package o0

typealias l_2 = androidx.compose.foundation.text.selection.OffsetProvider
