// Stand-in for R8's B4.I: static flow functions merged from kotlinx.coroutines.flow's FlowKt and
// StateFlowKt (c is MutableStateFlow(value), e is buffer(capacity), l is flowOn, n is stateIn,
// f is catchImpl, h is distinctUntilChanged).
package B4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class I_2 {
    private I_2() {
    }

    /** MutableStateFlow(value). */
    public static X_2 c(Object value) {
        return X_2.of(StateFlowKt.MutableStateFlow(value));
    }

    /** buffer(capacity) with the default overflow, SUSPEND. */
    public static g_2 e(Flow flow, int capacity) {
        return g_2.of(FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND));
    }

    /** flowOn(context). */
    public static g_2 l(Flow flow, CoroutineContext context) {
        return g_2.of(FlowKt.flowOn(flow, context));
    }

    /** stateIn(scope, started, initialValue). */
    public static C_2 n(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        SharingStarted real = started instanceof O_2 ? ((O_2) started).real() : started;
        return C_2.of(FlowKt.stateIn(flow, scope, real, initialValue));
    }

    /** catchImpl(collector): collects the flow into the collector, resuming with the upstream failure or null. */
    public static Object f(Flow flow, FlowCollector collector, Continuation continuation) {
        return FlowKt.catchImpl(flow, collector, continuation);
    }

    /** distinctUntilChanged(). */
    public static g_2 h(Flow flow) {
        return g_2.of(FlowKt.distinctUntilChanged(flow));
    }
}
