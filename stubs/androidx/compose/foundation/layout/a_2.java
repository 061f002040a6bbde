// Stand-in for R8's androidx.compose.foundation.layout.a: androidx.compose.foundation.layout.PaddingKt
// (the padding functions have mangled JVM names, so they are reached through method handles).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class a_2 {
    private a_2() {
    }

    private static final MethodHandle PADDING_ALL = find("padding-3ABfNKs", float.class);
    private static final MethodHandle PADDING_HV = find("padding-VpY3zN4", float.class, float.class);
    private static final MethodHandle PADDING_HV_DEFAULT = find("padding-VpY3zN4$default", float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_EACH = find("padding-qDBjuR0", float.class, float.class, float.class, float.class);
    private static final MethodHandle PADDING_EACH_DEFAULT = find("padding-qDBjuR0$default", float.class, float.class, float.class, float.class, int.class, Object.class);

    /** padding(paddingValues). */
    public static I0.p_2 f(Modifier modifier, PaddingValues paddingValues) {
        return I0.p_2.of(PaddingKt.padding(I0.p_2.real(modifier), paddingValues));
    }

    /** padding(all.dp). */
    public static I0.p_2 g(Modifier modifier, float all) {
        try {
            return I0.p_2.of((Modifier) PADDING_ALL.invoke(I0.p_2.real(modifier), all));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** padding(horizontal.dp, vertical.dp). */
    public static I0.p_2 h(Modifier modifier, float horizontal, float vertical) {
        try {
            return I0.p_2.of((Modifier) PADDING_HV.invoke(I0.p_2.real(modifier), horizontal, vertical));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** padding(horizontal.dp, vertical.dp) with the parameters of defaultMask at their defaults. */
    public static I0.p_2 i(Modifier modifier, float horizontal, float vertical, int defaultMask) {
        try {
            return I0.p_2.of((Modifier) PADDING_HV_DEFAULT.invoke(I0.p_2.real(modifier), horizontal, vertical, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** padding(start.dp, top.dp, end.dp, bottom.dp). */
    public static I0.p_2 j(Modifier modifier, float start, float top, float end, float bottom) {
        try {
            return I0.p_2.of((Modifier) PADDING_EACH.invoke(I0.p_2.real(modifier), start, top, end, bottom));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** padding(start.dp, top.dp, end.dp, bottom.dp) with the parameters of defaultMask at their defaults. */
    public static I0.p_2 k(Modifier modifier, float start, float top, float end, float bottom, int defaultMask) {
        try {
            return I0.p_2.of((Modifier) PADDING_EACH_DEFAULT.invoke(I0.p_2.real(modifier), start, top, end, bottom, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A name missing from PaddingKt fails when this class loads, as a LinkageError inside an
     * ExceptionInInitializerError, rather than at the first call.
     */
    private static MethodHandle find(String name, Class<?>... extra) {
        Class<?>[] params = new Class<?>[extra.length + 1];
        params[0] = Modifier.class;
        System.arraycopy(extra, 0, params, 1, extra.length);
        try {
            return MethodHandles.publicLookup().findStatic(PaddingKt.class, name, MethodType.methodType(Modifier.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("PaddingKt." + name, e);
        }
    }

    /**
     * A checked throwable comes back wrapped in a RuntimeException, whereas a direct call to
     * PaddingKt would pass it on unwrapped.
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
