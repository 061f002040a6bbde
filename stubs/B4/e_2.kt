// Stand-in for R8's B4.e: the collector of kotlinx.coroutines.flow's dropWhile
// (FlowKt__LimitKt$dropWhile$1$1): values are dropped while the predicate holds; from the first one
// that fails it, matched is set and every value goes downstream. n is emit with an explicit
// continuation, for Java callers.
package B4

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class e_2(
    @JvmField val matched: Ref.BooleanRef,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val predicate: T_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            collector.emit(value)
        } else if (!predicate(value)) {
            matched.element = true
            collector.emit(value)
        }
    }

    /** emit(value) under the given continuation; COROUTINE_SUSPENDED when it suspends. */
    @Suppress("UNCHECKED_CAST")
    fun n(value: Any?, continuation: Continuation<*>): Any? {
        val emitter: suspend (Any?) -> Unit = { emit(it) }
        return (emitter as (Any?, Continuation<*>) -> Any?)(value, continuation)
    }
}
