// Stand-in for app.node.NodeFilter: Compose scroll capture's visibility test of a semantics node,
// negated (isHidden: transparent, or marked InvisibleToUser).
package app.node;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class NodeFilter {
    private NodeFilter() {
    }

    public static boolean isHidden(app.accessibility.m_2 node) {
        return node.real.isTransparent$ui_release()
                || node.config.real.contains(SemanticsProperties.INSTANCE.getInvisibleToUser());
    }
}
