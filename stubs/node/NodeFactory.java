// Stand-in for node.NodeFactory, the type the decompiled code gives
// androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (a Function0 making a layout node;
// R8's h1.y). Hands invoke on to it.
package node;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<Object> {
    private final Function0<?> factory;

    public NodeFactory(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
