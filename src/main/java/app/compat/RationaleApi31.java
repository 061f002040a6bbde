package app.compat;

import android.app.Activity;
import android.content.pm.PackageManager;
import java.lang.reflect.Method;

/** API 31: the rationale question goes to the package manager, where that API 31 method exists, else to the activity. */
public final class RationaleApi31 {
    private RationaleApi31() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
            return (Boolean) method.invoke(packageManager, permission);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
