// Stand-in for R8's j0 API-30 helper of androidx.core.view.WindowInsetsControllerCompat.Impl30
// (app.insets.j0_2 in the decompiled code): c/i set and clear the light status bars appearance,
// j/k the light navigation bars appearance, on the real WindowInsetsController.
package app.insets;

import android.view.WindowInsetsController;

public final class j0_2 {
    private j0_2() {
    }

    /** setSystemBarsAppearance(APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS). */
    public static void c(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /** setSystemBarsAppearance(0, APPEARANCE_LIGHT_STATUS_BARS). */
    public static void i(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /** setSystemBarsAppearance(APPEARANCE_LIGHT_NAVIGATION_BARS, APPEARANCE_LIGHT_NAVIGATION_BARS). */
    public static void j(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** setSystemBarsAppearance(0, APPEARANCE_LIGHT_NAVIGATION_BARS). */
    public static void k(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
