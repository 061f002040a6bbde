// Stand-in for R8's B4.D: kotlinx.coroutines.flow.ReadonlyStateFlow, the read-only view that
// MutableStateFlow.asStateFlow() makes (private in kotlinx, so this one holds that view).
package B4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class D_2 extends C_2.Wrapper implements g_2 {
    public D_2(MutableStateFlow flow) {
        super(kotlinx.coroutines.flow.FlowKt.asStateFlow(flow));
    }

    @Override
    public Object d(h_2 collector, c4.c_2 continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
