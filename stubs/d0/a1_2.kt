// Stand-in for R8's d0.a1: a class R8 merged from several lambdas, told apart by the int. Kind 1 is
// the completion handler that androidx.datastore.core.SimpleActor (app.core.MultiKindHolder kind 7)
// puts on its scope's Job: it calls onComplete, closes the message queue with the cause and hands
// each message still queued to DataStoreImpl's onUndeliveredElement, which fails the update's ack.
// Internal to the library, so a small own equivalent; other kinds do not appear in the first commit.
package d0

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

class a1_2(private val captured: Any?, private val kind: Int, private val owner: Any?) : (Throwable?) -> Unit {
    init {
        if (kind != 1) {
            throw UnsupportedOperationException("d0.a1_2 kind $kind")
        }
    }

    override fun invoke(cause: Throwable?) {
        (captured as A4.r_2).invoke(cause)
        val actor = owner as app.core.MultiKindHolder
        @Suppress("UNCHECKED_CAST")
        val messageQueue = actor.lock as Channel<Any?>
        messageQueue.close(cause)
        while (true) {
            val message = messageQueue.tryReceive().getOrNull() ?: break
            (message as d2.m_2).ack.completeExceptionally(
                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            )
        }
    }
}
