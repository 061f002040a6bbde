/*
 * Routes fling deltas to a parent or a child connection and hands out the coroutine scope for
 * nested scrolling. The parent is used only while its isAttached flag is true, through the value
 * h1.f_2.k returns for it. Each result is the answering connection's packedValue wrapped in
 * ResponseUtils, or 0 when none answers.
 */
package app.coroutines.util

import app.core.ResponseUtils
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    internal var parentNode: ConnectedState? = null

    internal var childNode: ConnectedState? = null

    internal var scope: CoroutineScope? = null

    /**
     * By default this reads the scope field at each call, so a later assignment to scope is seen.
     */
    internal var scopeProvider: () -> CoroutineScope? = { scope }

    // Without an attached parent the fling goes to the child node instead.
    suspend fun dispatchPostFling(consumed: ResponseUtils, available: ResponseUtils): ResponseUtils {
        val targetNode = if (parentNode?.isAttached == true) {
            h1.f_2.k(parentNode!!)
        } else {
            null
        }

        return if (targetNode == null) {
            ResponseUtils(
                childNode?.onPostFling(consumed, available)?.packedValue ?: 0,
            )
        } else {
            ResponseUtils(
                if (parentNode?.isAttached == true) {
                    h1.f_2.k(parentNode!!)
                } else {
                    null
                }?.onPostFling(consumed, available)?.packedValue ?: 0,
            )
        }
    }

    /**
     * Only the parent is asked here, so a detached parent gives 0.
     */
    suspend fun dispatchPreFling(available: ResponseUtils): ResponseUtils {
        return ResponseUtils(
            if (parentNode?.isAttached == true) {
                h1.f_2.k(parentNode!!)
            } else {
                null
            }?.onPreFling(available)?.packedValue ?: 0,
        )
    }

    /**
     * Throws IllegalStateException when the provider yields null.
     */
    internal fun requireCoroutineScope(): CoroutineScope {
        return scopeProvider.invoke()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
