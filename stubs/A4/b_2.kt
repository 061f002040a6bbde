// Stand-in for R8's A4.b: kotlinx.coroutines.channels.BufferedChannel's iterator (b = hasNext, a
// suspend call; c = next), made over the channel it iterates.
package A4

import kotlinx.coroutines.channels.ChannelIterator

class b_2(channel: e_2) {
    @Suppress("UNCHECKED_CAST")
    private val real: ChannelIterator<Any?> = (channel as kotlinx.coroutines.channels.ReceiveChannel<Any?>).iterator()

    /** hasNext(). */
    suspend fun b(): Boolean = real.hasNext()

    /** next(). */
    fun c(): Any? = real.next()
}
