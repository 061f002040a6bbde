// Stand-in for R8's androidx.core.view.OnApplyWindowInsetsListener (app.insets.j in the decompiled
// code): e = onApplyWindowInsets(view, insets), over the g0_2 stand-in of WindowInsetsCompat.
package app.insets;

import android.view.View;

public interface j {
    g0_2 e(View view, g0_2 insets);

    /** A real OnApplyWindowInsetsListener seen as this type. */
    static j of(androidx.core.view.OnApplyWindowInsetsListener real) {
        return (view, insets) -> new g0_2(real.onApplyWindowInsets(view, insets.real));
    }
}
