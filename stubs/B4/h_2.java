// Stand-in for R8's B4.h: kotlinx.coroutines.flow.FlowCollector (n is emit).
package B4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface h_2 extends FlowCollector {
    Object n(Object value, c4.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return bridge.Bridge.out(n(bridge.Bridge.in(value), c4.c_2.of(continuation)));
    }

    /** The collector itself when it already has this type, else one that hands on to it. */
    static h_2 of(FlowCollector collector) {
        if (collector == null || collector instanceof h_2) {
            return (h_2) collector;
        }
        return new h_2() {
            @Override
            public Object n(Object value, c4.c_2 continuation) {
                return collector.emit(value, continuation);
            }

            @Override
            public String toString() {
                return collector.toString();
            }
        };
    }
}
