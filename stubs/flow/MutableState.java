// Stand-in for the renamed flow.MutableState: kotlinx.coroutines.flow.StateFlowImpl, the
// MutableStateFlow implementation, whose value setter is named update here.
package flow;

@SuppressWarnings("unchecked")
public interface MutableState extends kotlinx.coroutines.flow.MutableStateFlow {
    default void update(Object value) {
        setValue(value);
    }
}
