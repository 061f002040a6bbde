// Stand-in for the class the decompiled code names androidx.datastore.preferences.protobuf.h:
// Compose foundation's text selection SelectableInfo (a = anchorForOffset, b = rawStartHandleOffset,
// c_3 = rawEndHandleOffset, d = rawPreviousHandleOffset, e = textLayoutResult). SelectableInfo is
// final, so this holds one.
package androidx.datastore.preferences.protobuf;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;

public final class h_2 {
    public final SelectableInfo real;
    public final int b;
    public final int c_3;
    public final int d;
    public final TextLayoutResult e;

    public h_2(SelectableInfo real) {
        this.real = real;
        this.b = real.getRawStartHandleOffset();
        this.c_3 = real.getRawEndHandleOffset();
        this.d = real.getRawPreviousHandleOffset();
        this.e = real.getTextLayoutResult();
    }

    public Selection.AnchorInfo a(int offset) {
        return real.anchorForOffset(offset);
    }
}
