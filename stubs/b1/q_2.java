// Stand-in for R8's b1.q: androidx.compose.ui.input.pointer.PointerEventKt (a =
// changedToDownIgnoreConsumed, c = changedToUpIgnoreConsumed).
package b1;

import androidx.compose.ui.input.pointer.PointerEventKt;

public final class q_2 {
    private q_2() {
    }

    public static boolean a(s_2 change) {
        return PointerEventKt.changedToDownIgnoreConsumed(change.real);
    }

    public static boolean c(s_2 change) {
        return PointerEventKt.changedToUpIgnoreConsumed(change.real);
    }
}
