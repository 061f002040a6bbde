// Stand-in for R8's F.f: static methods R8 merged from androidx.core.content.ContextCompat
// (i = checkSelfPermission, x = getMainExecutor, G = obtainAndCheckReceiverPermission),
// androidx.core.app.ActivityCompat (Q = shouldShowRequestPermissionRationale, with R8's only
// permission argument, the camera, folded in), kotlin.jvm.JvmClassMappingKt (v = java of a
// KClass) and kotlin.collections.GroupingKt (p = eachCount).
package F;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {
    }

    public static int i(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean Q(Activity activity) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                activity, android.Manifest.permission.CAMERA);
    }

    public static Executor x(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }

    /** ContextCompat.obtainAndCheckReceiverPermission (package-private in the library). */
    public static String G(Context context) {
        try {
            java.lang.reflect.Method method = androidx.core.content.ContextCompat.class
                    .getDeclaredMethod("obtainAndCheckReceiverPermission", Context.class);
            method.setAccessible(true);
            return (String) method.invoke(null, context);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Class v(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Map p(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }
}
