// Stand-in for R8's N0.t: androidx.compose.ui.focus.FocusRequester (a final class; this holds one).
// b = FocusRequester.Default, a = findFocusTargetNode (what requestFocus hands its lambda to).
package N0;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    /** FocusRequester.Default. */
    public static final t_2 b = new t_2(FocusRequester.Companion.getDefault());

    private final FocusRequester requester;

    public t_2(FocusRequester requester) {
        this.requester = requester;
    }

    /** The real FocusRequester. */
    public FocusRequester real() {
        return requester;
    }

    /** findFocusTargetNode(onFound). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public boolean a(Function1 onFound) {
        return requester.findFocusTargetNode$ui_release(onFound);
    }
}
