// Stand-in for R8's androidx.core.view.WindowInsetsCompat (app.insets.g0_2 in the decompiled code):
// c = toWindowInsetsCompat(insets, view), b = toWindowInsets(). This holds the real one.
package app.insets;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public final class g0_2 {
    public final WindowInsetsCompat real;

    public g0_2(WindowInsetsCompat real) {
        this.real = real;
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view). */
    public static g0_2 c(View view, WindowInsets insets) {
        return new g0_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /** toWindowInsets(). */
    public WindowInsets b() {
        return real.toWindowInsets();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g0_2 && real.equals(((g0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
