// Stand-in for R8's p1.i: androidx.compose.ui.semantics.SemanticsActions (its keys, each held by a
// p1.s_2: b = OnClick, c = OnLongClick, j = SetText, v = RequestFocus).
package p1;

import androidx.compose.ui.semantics.SemanticsActions;

public final class i_2 {
    /** OnClick. */
    public static final s_2 b = new s_2(SemanticsActions.INSTANCE.getOnClick());
    /** OnLongClick. */
    public static final s_2 c = new s_2(SemanticsActions.INSTANCE.getOnLongClick());
    /** SetText. */
    public static final s_2 j = new s_2(SemanticsActions.INSTANCE.getSetText());
    /** RequestFocus. */
    public static final s_2 v = new s_2(SemanticsActions.INSTANCE.getRequestFocus());

    private i_2() {
    }
}
