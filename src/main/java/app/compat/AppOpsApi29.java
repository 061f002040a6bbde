package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op calls that exist from API 29. */
public final class AppOpsApi29 {
    private AppOpsApi29() {
    }

    public static AppOpsManager appOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** The mode of an op for a uid and package; the mode comes back instead of an exception. */
    public static int checkOpNoThrow(AppOpsManager appOps, String op, int uid, String packageName) {
        if (appOps == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    /** The package name the context's app ops are attributed to. */
    public static String opPackageName(Context context) {
        return context.getOpPackageName();
    }
}
