// Stand-in for R8's B4.g: kotlinx.coroutines.flow.Flow (d is collect).
package B4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface g_2 extends Flow {
    Object d(h_2 collector, c4.c_2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return bridge.Bridge.out(d(h_2.of(collector), c4.c_2.of(continuation)));
    }

    /** The flow itself when it already has this type, else one that hands on to it. */
    static g_2 of(Flow flow) {
        if (flow == null || flow instanceof g_2) {
            return (g_2) flow;
        }
        return new Wrapper(flow);
    }

    /** Hands collect on to a real flow. */
    class Wrapper implements g_2 {
        public final Flow flow;

        public Wrapper(Flow flow) {
            this.flow = flow;
        }

        @Override
        public Object d(h_2 collector, c4.c_2 continuation) {
            return flow.collect(collector, continuation);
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
