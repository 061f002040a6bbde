package platform

import platform.p0_2
import java.util.concurrent.CancellationException

/**
 * A failed or finished collection always cancels the channel.
 */
class ChannelCollector(private val channel: A4.e_2) {

    suspend fun collect() {
        try {
            val iterator = A4.b_2(channel)
            while (iterator.b()) {
                iterator.c()
                p0_2.b.set(false)
                // Only advance when something has been modified.
                val hasChanges = synchronized(G0.p_2.b) {
                    G0.p_2.i.h?.h() == true
                }
                if (hasChanges) {
                    G0.p_2.a()
                }
            }
        } catch (e: Throwable) {
            // A failing consumer cancels the channel with the failure as cause.
            val cause = e as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
            channel.e(cause)
            // The original error is rethrown, not the wrapping cancellation, after the channel is
            // cancelled.
            throw e
        }
        // A normal end still cancels the channel, here with a null cause.
        channel.e(null)
    }
}
