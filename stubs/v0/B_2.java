// Stand-in for R8's v0.B: androidx.compose.material3.IconKt (Icon for an ImageVector; its JVM name is
// mangled, so it is reached through a method handle).
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class B_2 {
    private B_2() {
    }

    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("IconKt.Icon", e);
        }
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaultMask). */
    public static void a(V0.f_2 imageVector, String contentDescription, Modifier modifier, long tint,
            androidx.compose.runtime.n_2 composer, int changed, int defaultMask) {
        try {
            ICON.invoke(imageVector.real(), contentDescription, I0.p_2.real(modifier), tint, composer.real(), changed, defaultMask);
        } catch (Throwable t) {
            // A checked exception thrown through the handle reaches the caller wrapped in a
            // RuntimeException, whereas a direct call to IconKt.Icon would let it pass on
            // unwrapped.
            throw rethrow(t);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
