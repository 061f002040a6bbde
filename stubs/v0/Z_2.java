// Stand-in for R8's v0.Z: androidx.compose.material3.ProgressIndicatorKt (the indeterminate circular
// and linear indicators; their JVM names are mangled, so they are reached through method handles).
package v0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Z_2 {
    private Z_2() {
    }

    private static final MethodHandle CIRCULAR = find("CircularProgressIndicator-LxG7B9w",
            Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);
    private static final MethodHandle LINEAR = find("LinearProgressIndicator-RIQooxk",
            Modifier.class, long.class, long.class, Composer.class, int.class, int.class);

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaultMask). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.n_2 composer, int changed, int defaultMask) {
        try {
            CIRCULAR.invoke(I0.p_2.real(modifier), color, strokeWidth, trackColor, strokeCap, composer.real(), changed, defaultMask);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** LinearProgressIndicator(modifier, color, trackColor, composer, changed). */
    public static void b(Modifier modifier, long color, long trackColor, androidx.compose.runtime.n_2 composer, int changed) {
        try {
            LINEAR.invoke(I0.p_2.real(modifier), color, trackColor, composer.real(), changed, 0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, name, MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            // If the library has no method of this mangled name, the stub class fails to
            // initialize, which the real ProgressIndicatorKt does not.
            throw new LinkageError("ProgressIndicatorKt." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        // Checked exceptions come out wrapped in RuntimeException here, not as the library throws
        // them.
        return new RuntimeException(t);
    }
}
