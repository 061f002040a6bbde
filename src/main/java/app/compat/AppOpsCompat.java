package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op helpers for permission checks that work on every API level. */
public final class AppOpsCompat {
    private AppOpsCompat() {
    }

    /** The app op that guards a permission, or null when the permission has none. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /** Notes a proxied use of an op for a package; the mode comes back instead of an exception. */
    public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String proxiedPackageName) {
        return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    /** A system service looked up by its class. */
    public static <T> T systemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
