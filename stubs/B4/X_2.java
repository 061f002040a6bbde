// Stand-in for R8's B4.X: kotlinx.coroutines.flow.MutableStateFlow (j is compareAndSet; k is
// setValue; l is the
// implementation's updateState(expected, new): with a null expected it sets the value).
package B4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * of wraps a MutableStateFlow of another type in an object that passes each call on; j, k, l and n
 * reach compareAndSet, setValue and emit through it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface X_2 extends MutableStateFlow, C_2, h_2 {
    default boolean j(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    /** MutableStateFlow.setValue(value). */
    default void k(Object value) {
        setValue(value);
    }

    default boolean l(Object expected, Object value) {
        if (expected == null) {
            setValue(value);
            return true;
        }
        return compareAndSet(expected, value);
    }

    @Override
    default Object n(Object value, c4.c_2 continuation) {
        return emit(value, continuation);
    }

    @Override
    Object emit(Object value, Continuation continuation);

    /** The flow itself when it already has this type, else one that hands on to it. */
    static X_2 of(MutableStateFlow flow) {
        if (flow == null || flow instanceof X_2) {
            return (X_2) flow;
        }
        MutableStateFlow<Object> f = flow;
        return new X_2() {
            @Override public Object getValue() { return f.getValue(); }
            @Override public void setValue(Object value) { f.setValue(value); }
            @Override public boolean compareAndSet(Object expect, Object update) { return f.compareAndSet(expect, update); }
            @Override public Object emit(Object value, Continuation continuation) { return f.emit(value, continuation); }
            @Override public boolean tryEmit(Object value) { return f.tryEmit(value); }
            @Override public StateFlow<Integer> getSubscriptionCount() { return f.getSubscriptionCount(); }
            @Override public void resetReplayCache() { f.resetReplayCache(); }
            @Override public List<Object> getReplayCache() { return f.getReplayCache(); }
            @Override public Object collect(FlowCollector collector, Continuation continuation) { return f.collect(collector, continuation); }
            @Override public String toString() { return f.toString(); }
        };
    }
}
