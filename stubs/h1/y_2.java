// Stand-in for R8's h1.y: the node factory function of androidx.compose.ui.node.ComposeUiNode
// (ComposeUiNode.Constructor, a Function0<ComposeUiNode>).
package h1;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0<Object> {
    private final Function0<?> factory;

    public y_2(Function0<?> factory) {
        this.factory = factory;
    }

    /** The real function this value stands for. */
    public Function0<?> real() {
        return factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
