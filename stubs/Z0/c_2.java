// Stand-in for R8's Z0.c: androidx.compose.foundation.DarkThemeKt (isSystemInDarkTheme).
package Z0;

import androidx.compose.foundation.DarkThemeKt;

public final class c_2 {
    private c_2() {
    }

    /** isSystemInDarkTheme(). */
    public static boolean G(androidx.compose.runtime.n_2 composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer.real(), 0);
    }
}
