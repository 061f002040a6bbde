// Stand-in for R8's u0.x: the coroutine StateLayer.handleInteraction launches when a new interaction
// shows (animatedAlpha.animateTo(targetAlpha, spec)); R8 kept the completion parameter (null).
package u0

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class x_2(
    @JvmField val layer: StateLayerHandle,
    @JvmField val targetAlpha: Float,
    @JvmField val spec: AnimationSpec<*>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Runs the body under the given continuation; COROUTINE_SUSPENDED when it suspends. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            layer.animatedAlpha.animateTo(targetAlpha, spec as AnimationSpec<Float>)
        }
        return (body as (Continuation<Unit>) -> Any?)(continuation)
    }
}
