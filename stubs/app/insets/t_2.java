// Stand-in for R8's androidx.core.view.ViewCompat.Api21Impl (app.insets.t_2 in the decompiled
// code): a = callCompatInsetAnimationCallback(insets, view). That method is package-private, so it
// is reached by reflection.
package app.insets;

import android.view.View;
import android.view.WindowInsets;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class t_2 {
    private static final Method CALL_COMPAT_INSET_ANIMATION_CALLBACK;

    static {
        try {
            Class<?> impl = Class.forName("androidx.core.view.ViewCompat$Api21Impl");
            CALL_COMPAT_INSET_ANIMATION_CALLBACK = impl.getDeclaredMethod("callCompatInsetAnimationCallback",
                    WindowInsets.class, View.class);
            CALL_COMPAT_INSET_ANIMATION_CALLBACK.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ViewCompat.Api21Impl", e);
        }
    }

    private t_2() {
    }

    /** ViewCompat.Api21Impl.callCompatInsetAnimationCallback(insets, view). */
    public static void a(WindowInsets insets, View view) {
        try {
            CALL_COMPAT_INSET_ANIMATION_CALLBACK.invoke(null, insets, view);
        } catch (IllegalAccessException e) {
            throw new LinkageError("callCompatInsetAnimationCallback", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw (Error) cause;
        }
    }
}
