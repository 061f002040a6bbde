/*
 * Converts each platform WindowInsets into a g0_2, passes it with the view to the stored j through
 * e, and returns the platform form of e's result via b(). Below API 30 it first calls t_2.a and
 * compares the new g0_2 with the last one seen, and after e it calls r_2.c on the view.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;

public final class ApplyInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final j listener;
    /**
     * Null until the first dispatch, so the first equality check below API 30 never matches.
     */
    public g0_2 lastInsets = null;

    public ApplyInsetsListener(View view, j visitor) {
        this.view = view;
        this.listener = visitor;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        g0_2 inset = g0_2.c(view, insets);
        int i = Build.VERSION.SDK_INT;
        j visitor = this.listener;
        // Below API 30 unchanged insets are passed straight to the listener
        if (i < 30) {
            t_2.a(insets, this.view);
            if (inset.equals(this.lastInsets)) {
                return visitor.e(view, inset).b();
            }
        }
        this.lastInsets = inset;
        g0_2 configInset = visitor.e(view, inset);
        if (i >= 30) {
            return configInset.b();
        }
        Field field = B_2.a;
        r_2.c(view);
        return configInset.b();
    }
}
