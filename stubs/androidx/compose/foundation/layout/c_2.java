// Stand-in for R8's androidx.compose.foundation.layout.c: androidx.compose.foundation.layout.SizeKt
// (the size functions have mangled JVM names, so they are reached through method handles).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class c_2 {
    private c_2() {
    }

    private static final MethodHandle HEIGHT = find("height-3ABfNKs", float.class);
    private static final MethodHandle WIDTH = find("width-3ABfNKs", float.class);
    private static final MethodHandle SIZE = find("size-3ABfNKs", float.class);
    private static final MethodHandle HEIGHT_IN = find("heightIn-VpY3zN4", float.class, float.class);
    private static final MethodHandle HEIGHT_IN_DEFAULT = find("heightIn-VpY3zN4$default", float.class, float.class, int.class, Object.class);
    private static final MethodHandle WIDTH_IN_DEFAULT = find("widthIn-VpY3zN4$default", float.class, float.class, int.class, Object.class);

    /** fillMaxHeight(): SizeKt's FillWholeMaxHeight. */
    public static final I0.p_2 b = I0.p_2.of(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
    /** fillMaxSize(): SizeKt's FillWholeMaxSize. */
    public static final I0.p_2 c = I0.p_2.of(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    /** fillMaxWidth(fraction). */
    public static I0.p_2 c(Modifier modifier, float fraction) {
        return I0.p_2.of(SizeKt.fillMaxWidth(I0.p_2.real(modifier), fraction));
    }

    /** height(height.dp). */
    public static I0.p_2 d(Modifier modifier, float height) {
        return call(HEIGHT, modifier, height);
    }

    /** heightIn(min.dp, max.dp). */
    public static I0.p_2 e(Modifier modifier, float min, float max) {
        try {
            return I0.p_2.of((Modifier) HEIGHT_IN.invoke(I0.p_2.real(modifier), min, max));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** heightIn(min.dp, max.dp) with the parameters of defaultMask at their defaults. */
    public static I0.p_2 f(Modifier modifier, float min, float max, int defaultMask) {
        try {
            return I0.p_2.of((Modifier) HEIGHT_IN_DEFAULT.invoke(I0.p_2.real(modifier), min, max, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** size(size.dp). */
    public static I0.p_2 j(Modifier modifier, float size) {
        return call(SIZE, modifier, size);
    }

    /** width(width.dp). */
    public static I0.p_2 n(Modifier modifier, float width) {
        return call(WIDTH, modifier, width);
    }

    /** widthIn(max = max.dp). */
    public static I0.p_2 o(Modifier modifier, float max) {
        try {
            return I0.p_2.of((Modifier) WIDTH_IN_DEFAULT.invoke(I0.p_2.real(modifier), 0.0f, max, 1, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static I0.p_2 call(MethodHandle handle, Modifier modifier, float value) {
        try {
            return I0.p_2.of((Modifier) handle.invoke(I0.p_2.real(modifier), value));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A name missing from SizeKt fails when this class loads, as a LinkageError inside an
     * ExceptionInInitializerError, rather than at the first call.
     */
    private static MethodHandle find(String name, Class<?>... extra) {
        Class<?>[] params = new Class<?>[extra.length + 1];
        params[0] = Modifier.class;
        System.arraycopy(extra, 0, params, 1, extra.length);
        try {
            return MethodHandles.publicLookup().findStatic(SizeKt.class, name, MethodType.methodType(Modifier.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SizeKt." + name, e);
        }
    }

    /**
     * A checked throwable comes back wrapped in a RuntimeException, whereas a direct call to
     * SizeKt would pass it on unwrapped.
     */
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
