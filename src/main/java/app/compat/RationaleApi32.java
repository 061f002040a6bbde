package app.compat;

import android.app.Activity;

/** From API 32: the activity answers whether to show a permission's rationale. */
public final class RationaleApi32 {
    private RationaleApi32() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
