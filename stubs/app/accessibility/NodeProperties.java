// Stand-in for app.accessibility.NodeProperties, a name the decompiled code gives Compose's
// androidx.compose.ui.semantics.SemanticsProperties, with the keys scroll capture reads:
// traversalKey = Disabled, scrollRange = VerticalScrollAxisRange.
package app.accessibility;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class NodeProperties {
    private NodeProperties() {
    }

    public static final SemanticsPropertyKey traversalKey = SemanticsProperties.INSTANCE.getDisabled();
    public static final SemanticsPropertyKey scrollRange = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
}
