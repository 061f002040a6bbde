// Stand-in for R8's b1.A: androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
// (a = Modifier.pointerInput(key1, block)).
package b1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object A_2 {
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key1, block)
}
