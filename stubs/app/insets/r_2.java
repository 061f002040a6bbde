// Stand-in for R8's androidx.core.view.ViewCompat.Api20Impl (app.insets.r_2 in the decompiled
// code): c = requestApplyInsets(view).
package app.insets;

import android.view.View;

public final class r_2 {
    private r_2() {
    }

    /** ViewCompat.requestApplyInsets(view). */
    public static void c(View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
