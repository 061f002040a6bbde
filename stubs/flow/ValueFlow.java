// Stand-in for the renamed flow.ValueFlow: kotlinx.coroutines.flow.MutableStateFlow.
package flow;

@SuppressWarnings("rawtypes")
public interface ValueFlow extends kotlinx.coroutines.flow.MutableStateFlow {
}
