// Stand-in for app.accessibility.m_2, a name the decompiled code gives Compose's
// androidx.compose.ui.semantics.SemanticsNode (final, so this holds one): config = its unmerged
// configuration, getChildren(a, b) = its children for search (replaced and fake nodes left out),
// getCoordinator() = findCoordinatorToGetBounds. The library members are internal, so their JVM
// names are used.
package app.accessibility;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final SemanticsNode real;
    public final NodeConfiguration config;

    public m_2(SemanticsNode real) {
        this.real = real;
        this.config = new NodeConfiguration(real.getUnmergedConfig$ui_release());
    }

    public List<m_2> getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        List<SemanticsNode> children = real.getChildren$ui_release(false, includeReplacedSemantics, includeFakeNodes);
        List<m_2> result = new ArrayList<>(children.size());
        for (SemanticsNode child : children) {
            result.add(new m_2(child));
        }
        return result;
    }

    public ui.layout.d0_2 getCoordinator() {
        NodeCoordinator coordinator = real.findCoordinatorToGetBounds$ui_release();
        return coordinator == null ? null : new ui.layout.d0_2(coordinator);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
