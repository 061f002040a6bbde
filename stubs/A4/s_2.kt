// Stand-in for R8's A4.s: kotlinx.coroutines.channels.SendChannel (p0 = invokeOnClose).
package A4

import kotlinx.coroutines.channels.SendChannel

interface s_2<E> : SendChannel<E> {
    fun p0(handler: (Throwable?) -> Unit) = invokeOnClose(handler)
}
