// Stand-in for app.selection.e0_2, a name the decompiled code gives Compose foundation's
// TextDragObserver (internal in the library). Only Kotlin code names it, to cast the observers
// real Compose makes, so it is the real interface under this name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.selection

typealias e0_2 = androidx.compose.foundation.text.TextDragObserver
