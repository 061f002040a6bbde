// Stand-in for R8's androidx.compose.foundation.e: the scroll layout modifier element of
// androidx.compose.foundation (ScrollingLayoutElement), made from the ScrollState alone. R8 folded
// its two flags away; they are taken at verticalScroll's defaults (not reversed, vertical).
@file:JvmName("E_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun e_2(state: ScrollState): Modifier = ScrollingLayoutElement(state, false, true)
