// Stand-in for R8's d2.j: androidx.datastore.core.SimpleActor's offer$2, the coroutine that the
// actor (app.core.MultiKindHolder kind 7: valueR = scope, lock = message queue, value = count of
// messages not yet consumed, stateS = consumeMessage) launches to consume its messages one by one,
// until the count drops to 0. Internal to the library, so a small own equivalent.
package d2

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive

class j(private val actor: app.core.MultiKindHolder, completion: Continuation<*>?) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { consumeAll() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun consumeAll() {
        val remainingMessages = actor.value as AtomicInteger
        check(remainingMessages.get() > 0)
        val scope = actor.valueR as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val messageQueue = actor.lock as ReceiveChannel<Any?>
        val consumeMessage = actor.stateS as o_2
        do {
            scope.ensureActive()
            consumeMessage(messageQueue.receive())
        } while (remainingMessages.decrementAndGet() != 0)
    }
}
