/*
 * Switches the status and navigation bars between light and dark appearance for one window. Each
 * setter updates the legacy system UI visibility bits on the decor view and also passes the
 * window's WindowInsetsController to a j0_2 helper, so both mechanisms are kept in step.
 */
package app.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerImpl extends W4.k_2 {
    /**
     * Taken once in the constructor; Window.getInsetsController exists only from API 30.
     */
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowInsetsControllerImpl(Window window) {
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    // Toggles the light status bar flag (0x2000) on the decor view and the controller
    @Override
    public final void W(boolean z) {
        Window window = this.window;
        if (z) {
            Window window2 = this.window;
            if (window2 != null) {
                View decorView = window2.getDecorView();
                // OR sets the light status bar bit and keeps every other flag, e.g. 0x0100 becomes
                // 0x2100.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            j0_2.c(this.insetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -8193 is ~8192, so the AND clears only the light status bar bit.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        j0_2.i(this.insetsController);
    }

    // Toggles the light navigation bar flag (0x10) on the decor view and the controller
    @Override
    public final void V(boolean z) {
        Window window = this.window;
        if (z) {
            Window window2 = this.window;
            if (window2 != null) {
                View decorView = window2.getDecorView();
                // OR sets only the light navigation bar bit, e.g. 0x0000 becomes 0x0010.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            j0_2.j(this.insetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -17 is ~16, so the AND clears only the light navigation bar bit and leaves the
            // others.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        j0_2.k(this.insetsController);
    }
}
