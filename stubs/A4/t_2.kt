// Stand-in for R8's A4.t: kotlinx.coroutines.channels.ProducerScope; of() wraps a real scope.
package A4

import kotlinx.coroutines.channels.ProducerScope

interface t_2<E> : ProducerScope<E>, s_2<E> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(scope: ProducerScope<*>): t_2<Any?> =
            scope as? t_2<Any?> ?: Wrapper(scope as ProducerScope<Any?>)
    }

    private class Wrapper<E>(val real: ProducerScope<E>) : t_2<E>, ProducerScope<E> by real
}
