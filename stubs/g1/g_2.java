// Stand-in for R8's g1.g: an inspector-info lambda of androidx.compose.ui.platform
// (InspectorInfo.() -> Unit, e.g. InspectableValueKt.NoInspectorInfo). Holds the real function.
package g1;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> info;

    @SuppressWarnings("unchecked")
    public g_2(Function1<?, ?> info) {
        this.info = (Function1<Object, Object>) info;
    }

    /** The real function this value stands for. */
    public Function1<?, ?> real() {
        return info;
    }

    @Override
    public Object invoke(Object inspectorInfo) {
        return info.invoke(inspectorInfo);
    }
}
