// Stand-in for R8's B4.C: kotlinx.coroutines.flow.StateFlow.
package B4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface C_2 extends StateFlow {
    /** The flow itself when it already has this type, else one that hands on to it. */
    static C_2 of(StateFlow flow) {
        if (flow == null || flow instanceof C_2) {
            return (C_2) flow;
        }
        return new Wrapper(flow);
    }

    /** Hands every call on to a real StateFlow. */
    class Wrapper implements C_2 {
        public final StateFlow<Object> flow;

        public Wrapper(StateFlow flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public List<Object> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return flow.toString();
        }
    }
}
