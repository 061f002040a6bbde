// Stand-in for R8's B4.c: kotlinx.coroutines.flow.CallbackFlowBuilder(block, context, capacity,
// onBufferOverflow), the flow callbackFlow(block) makes (private in kotlinx, so this one holds
// callbackFlow(block) fused with the given context, capacity and overflow).
package B4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 extends g_2.Wrapper {
    public c_2(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(FlowKt.buffer(FlowKt.flowOn(FlowKt.callbackFlow(block), context), capacity, onBufferOverflow));
    }
}
