// Stand-in for R8's P0.x: androidx.compose.ui.graphics.InlineClassHelperKt.
package P0;

import androidx.compose.ui.graphics.InlineClassHelperKt;

public final class x_2 {
    private x_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
