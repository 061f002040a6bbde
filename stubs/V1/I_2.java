// Stand-in for R8's V1.I: androidx.core.view.WindowCompat's API 30 helper (a = setDecorFitsSystemWindows).
package V1;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class I_2 {
    private I_2() {
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows) (API 30+ path). */
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
