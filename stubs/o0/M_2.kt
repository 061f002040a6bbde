// Stand-in for R8's o0.M: the pointer input block of a text field selection handle
// (detectDownAndDragGesturesWithObserver(observer)); R8 kept the completion parameter (null).
@file:JvmName("M_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package o0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

fun M_2(observer: Any, completion: Any?): suspend PointerInputScope.() -> Unit =
    { detectDownAndDragGesturesWithObserver(observer as TextDragObserver) }
