// Stand-in for app.selection.layout.SelectionLayoutState, a name the decompiled code gives Compose
// foundation's text SelectionLayout (crossStatus = the CrossStatus kept as ordinal + 1, so 1 is
// CROSSED; info = the current SelectableInfo; isStartHandle). The layout is held.
package app.selection.layout;

import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.datastore.preferences.protobuf.h_2;

public final class SelectionLayoutState {
    public final SelectionLayout real;
    public final h_2 info;
    public final boolean isStartHandle;

    public SelectionLayoutState(SelectionLayout real) {
        this.real = real;
        this.info = new h_2(real.getCurrentInfo());
        this.isStartHandle = real.isStartHandle();
    }

    public int crossStatus() {
        return real.getCrossStatus().ordinal() + 1;
    }
}
