package app.compat;

import android.app.Activity;

/** From API 23: the activity answers whether to show a permission's rationale. */
public final class RationaleApi23 {
    private RationaleApi23() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
