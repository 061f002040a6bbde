// Stand-in for node.NodeSetter, the type the decompiled code gives the setter functions of
// androidx.compose.ui.node.ComposeUiNode (SetMeasurePolicy, SetModifier, ..., each a
// Function2<ComposeUiNode, T, Unit>; R8's h1.h). Hands invoke on to the real setter.
package node;

import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Object> {
    @SuppressWarnings("rawtypes")
    private final Function2 setter;

    public NodeSetter(Function2<?, ?, ?> setter) {
        this.setter = setter;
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
