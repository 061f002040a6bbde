// Stand-in for R8's a0.d: androidx.compose.animation.core.Animatable, as the selection magnifier
// animates an Offset with it (d = value, as a boxed O0.b_2; e = snapTo(target) under the given
// continuation). Animatable is final, so this holds one.
package a0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

class d_2(@JvmField val real: Animatable<Offset, AnimationVector2D>) {
    /** The current value. */
    fun d(): Any = O0.b_2.of(real.value)

    /** snapTo(target); COROUTINE_SUSPENDED when it suspends. */
    @Suppress("UNCHECKED_CAST")
    fun e(continuation: Continuation<*>, target: Any?): Any? {
        val offset = if (target is O0.b_2) target.real() else target as Offset
        val snap: suspend () -> Unit = { real.snapTo(offset) }
        return (snap as (Continuation<*>) -> Any?)(continuation)
    }
}
