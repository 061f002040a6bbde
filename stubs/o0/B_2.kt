// Stand-in for R8's o0.B: the coroutine the selection magnifier launches to animate to a new
// target (animatable.animateTo(targetValue, MagnifierSpringSpec)); R8 kept the completion parameter
// (null). The target is a packed Offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class B_2(
    @JvmField val animatable: a0.d_2,
    @JvmField val targetValue: Long,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Runs the body under the given continuation; COROUTINE_SUSPENDED when it suspends. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val spec: AnimationSpec<Offset> = MagnifierSpringSpec
            animatable.real.animateTo(O0.b_2(targetValue).real(), spec)
        }
        return (body as (Continuation<Unit>) -> Any?)(continuation)
    }
}
