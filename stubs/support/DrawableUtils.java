// Stand-in for androidx.appcompat.widget.DrawableUtils as the decompiled code calls it (a =
// fixDrawable, which is package-private and reached by reflection; parseTintMode as it is).
package support;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls the package-private fixDrawable through reflection, looked up once when the class loads;
 * if that lookup fails, loading ends in a LinkageError, and exceptions fixDrawable throws come out
 * unwrapped.
 */
public final class DrawableUtils {
    private static final Method FIX_DRAWABLE;

    static {
        try {
            FIX_DRAWABLE = androidx.appcompat.widget.DrawableUtils.class.getDeclaredMethod("fixDrawable", Drawable.class);
            FIX_DRAWABLE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DrawableUtils.fixDrawable", e);
        }
    }

    private DrawableUtils() {
    }

    /** DrawableUtils.fixDrawable(drawable). */
    public static void a(Drawable drawable) {
        try {
            FIX_DRAWABLE.invoke(null, drawable);
        } catch (IllegalAccessException e) {
            throw new LinkageError("DrawableUtils.fixDrawable", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw (Error) cause;
        }
    }

    /** DrawableUtils.parseTintMode(value, defaultMode). */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }
}
