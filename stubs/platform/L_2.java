// Stand-in for R8's platform.L: top-level functions of androidx.compose.ui.platform that R8 merged
// (x = AndroidComposeView.android.kt's preTransform(matrix, other), which multiplies other into
// matrix in place). Its JVM name, preTransform-JiSxe2E, is not a Java identifier and is private;
// the public synthetic accessor is reached through a method handle.
package platform;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class L_2 {
    private static final MethodHandle PRE_TRANSFORM;

    static {
        try {
            PRE_TRANSFORM = MethodHandles.publicLookup().findStatic(
                    Class.forName("androidx.compose.ui.platform.AndroidComposeView_androidKt"),
                    "access$preTransform-JiSxe2E",
                    MethodType.methodType(void.class, float[].class, float[].class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AndroidComposeView_androidKt.preTransform", e);
        }
    }

    private L_2() {
    }

    /** preTransform(matrix, other). */
    public static void x(float[] matrix, float[] other) {
        try {
            PRE_TRANSFORM.invokeExact(matrix, other);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
