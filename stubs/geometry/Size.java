// Stand-in for geometry.Size, a name the decompiled code gives R8's androidx.compose.ui.unit.IntSize
// helpers (the packed int size of BitmapPainter): isSameSize = IntSize.equals-impl0, sizeToText = IntSize.toString-impl.
// Their JVM names are mangled, so they are reached through method handles.
package geometry;

import androidx.compose.ui.unit.IntSize;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Size {
    private Size() {
    }

    private static final MethodHandle EQUALS;
    private static final MethodHandle TO_STRING;

    static {
        try {
            EQUALS = MethodHandles.publicLookup().findStatic(IntSize.class, "equals-impl0",
                    MethodType.methodType(boolean.class, long.class, long.class));
            TO_STRING = MethodHandles.publicLookup().findStatic(IntSize.class, "toString-impl",
                    MethodType.methodType(String.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("IntSize", e);
        }
    }

    /** IntSize.equals(a, b) on packed values. */
    public static boolean isSameSize(long a, long b) {
        try {
            return (boolean) EQUALS.invoke(a, b);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** IntSize.toString() of a packed value. */
    public static String sizeToText(long value) {
        try {
            return (String) TO_STRING.invoke(value);
        } catch (Throwable t) {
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
