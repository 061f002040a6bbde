// Stand-in for app.matrix.ColorLong, a name the decompiled code gives
// androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt (applyTo = android Matrix.setFrom(
// Compose matrix values); its JVM name is mangled, so it is reached through a method handle).
package app.matrix;

import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorLong {
    private ColorLong() {
    }

    private static final MethodHandle SET_FROM;

    static {
        try {
            SET_FROM = MethodHandles.publicLookup().findStatic(AndroidMatrixConversions_androidKt.class, "setFrom-EL8BTi8",
                    MethodType.methodType(void.class, android.graphics.Matrix.class, float[].class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AndroidMatrixConversions_androidKt.setFrom", e);
        }
    }

    /** target.setFrom(matrix). */
    public static void applyTo(android.graphics.Matrix target, float[] values) {
        try {
            SET_FROM.invoke(target, values);
        } catch (Throwable t) {
            throw MatrixUtils.rethrow(t);
        }
    }
}
