// Stand-in for R8's e1.a: androidx.compose.ui.internal.InlineClassHelperKt
// (a = throwIllegalArgumentException).
package e1;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
