// Stand-in for R8's x0: the node set inside androidx.compose.ui.node.DepthSortedSet (its private
// TreeSet<LayoutNode>; contains and isEmpty hand on to the real DepthSortedSet that holds it).
package ui.layout;

import androidx.compose.ui.node.DepthSortedSet;

public final class x0_2 {
    public final DepthSortedSet owner;

    public x0_2(DepthSortedSet owner) {
        this.owner = owner;
    }

    public boolean contains(F_2 node) {
        return owner.contains(node.real);
    }

    public boolean isEmpty() {
        return owner.isEmpty();
    }
}
