// Stand-in for R8's N0.f: androidx.compose.ui.focus.FocusInteropUtils_androidKt (D =
// toAndroidFocusDirection, whose JVM name is mangled, so it is reached through a method handle;
// z = requestInteropFocus).
package N0;

import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class f_2 {
    private f_2() {
    }

    private static final MethodHandle TO_ANDROID_DIRECTION;

    static {
        try {
            TO_ANDROID_DIRECTION = MethodHandles.publicLookup().findStatic(FocusInteropUtils_androidKt.class,
                    "toAndroidFocusDirection-3ESFkO8", MethodType.methodType(Integer.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FocusInteropUtils_androidKt.toAndroidFocusDirection", e);
        }
    }

    /** FocusDirection.toAndroidFocusDirection(): the View focus direction, or null. */
    public static Integer D(int focusDirection) {
        try {
            return (Integer) TO_ANDROID_DIRECTION.invoke(focusDirection);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
    }

    /** View.requestInteropFocus(direction, rect). */
    public static boolean z(View view, Integer direction, Rect rect) {
        return FocusInteropUtils_androidKt.requestInteropFocus(view, direction, rect);
    }
}
