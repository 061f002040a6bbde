// Stand-in for app.accessibility.NodeActions, a name the decompiled code gives Compose's
// androidx.compose.ui.semantics.SemanticsActions (scrollBy = ScrollByOffset, a suspend function of
// the offset).
package app.accessibility;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class NodeActions {
    private NodeActions() {
    }

    public static final SemanticsPropertyKey scrollBy = SemanticsActions.INSTANCE.getScrollByOffset();
}
