// Stand-in for app.matrix.MatrixUtils, a name the decompiled code gives
// androidx.compose.ui.graphics.Matrix (an inline class over a float array): createValues = Matrix(),
// reset, translate(x, y). Their JVM names are mangled, so they are reached through method handles.
package app.matrix;

import androidx.compose.ui.graphics.Matrix;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    private static final MethodHandle NEW;
    private static final MethodHandle RESET;
    private static final MethodHandle TRANSLATE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            NEW = lookup.findStatic(Matrix.class, "constructor-impl$default", MethodType.methodType(float[].class,
                    float[].class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
            RESET = lookup.findStatic(Matrix.class, "reset-impl", MethodType.methodType(void.class, float[].class));
            TRANSLATE = lookup.findStatic(Matrix.class, "translate-impl$default", MethodType.methodType(void.class,
                    float[].class, float.class, float.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Matrix", e);
        }
    }

    /** Matrix(): a new identity matrix's values. */
    public static float[] createValues() {
        try {
            return (float[]) NEW.invoke((float[]) null, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** matrix.reset(). */
    public static void reset(float[] values) {
        try {
            RESET.invoke(values);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** matrix.translate(x, y). */
    public static void translate(float[] values, float x, float y) {
        try {
            TRANSLATE.invoke(values, x, y, 0f, 4, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
