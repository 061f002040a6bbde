// Stand-in for R8's h1.h: the setter functions of androidx.compose.ui.node.ComposeUiNode
// (SetModifier, SetMeasurePolicy, ..., each a Function2<ComposeUiNode, T, Unit>).
package h1;

import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Object, Object, Object> {
    @SuppressWarnings("rawtypes")
    private final Function2 setter;

    public h_2(Function2<?, ?, ?> setter) {
        this.setter = setter;
    }

    /** The real function this value stands for. */
    public Function2<?, ?, ?> real() {
        return setter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node, Object value) {
        if (value instanceof androidx.compose.ui.Modifier) {
            value = I0.p_2.real((androidx.compose.ui.Modifier) value);
        }
        return setter.invoke(node, value);
    }
}
