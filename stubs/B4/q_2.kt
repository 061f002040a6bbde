// Stand-in for R8's B4.q: the block kotlinx.coroutines.flow's combine hands combineInternal for
// each combined array, { emit(transform(it)) } (a suspend FlowCollector.(Array) -> Unit; R8 kept
// the completion parameter of the lambda class, always null here).
package B4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
class q_2(
    completion: Continuation<*>?,
    @JvmField val transform: suspend (Array<Any?>) -> Any?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values))
    }
}
