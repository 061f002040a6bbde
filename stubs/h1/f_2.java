// Stand-in for R8's h1.f: androidx.compose.ui.node.TraversableNodeKt (k = findNearestAncestor).
package h1;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

public final class f_2 {
    private f_2() {
    }

    public static <T extends TraversableNode> T k(T node) {
        return TraversableNodeKt.findNearestAncestor(node);
    }
}
