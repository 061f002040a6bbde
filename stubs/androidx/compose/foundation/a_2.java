// Stand-in for R8's androidx.compose.foundation.a: androidx.compose.foundation.BackgroundKt and
// ClickableKt (the colour and click functions have mangled JVM names, so they are reached through
// method handles).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    private static final MethodHandle BACKGROUND = find(BackgroundKt.class, "background-bw27NRU", long.class, Shape.class);
    private static final MethodHandle BACKGROUND_BRUSH_DEFAULT = find(BackgroundKt.class, "background$default",
            Brush.class, Shape.class, float.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE_DEFAULT = find(ClickableKt.class, "clickable-XHw0xAI$default",
            boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    /** background(brush, shape) with the parameters of defaultMask at their defaults. */
    public static I0.p_2 a(Modifier modifier, Brush brush, Shape shape, int defaultMask) {
        try {
            // Alpha is passed as 0.0f and becomes the real default of 1 only when defaultMask
            // marks it as defaulted.
            return I0.p_2.of((Modifier) BACKGROUND_BRUSH_DEFAULT.invoke(I0.p_2.real(modifier), brush, A.a_2.real(shape), 0.0f,
                    defaultMask, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** background(color, shape). */
    public static I0.p_2 b(Modifier modifier, long color, Shape shape) {
        try {
            return I0.p_2.of((Modifier) BACKGROUND.invoke(I0.p_2.real(modifier), color, A.a_2.real(shape)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the parameters of defaultMask at their defaults. */
    @SuppressWarnings("rawtypes")
    public static I0.p_2 f(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int defaultMask) {
        try {
            return I0.p_2.of((Modifier) CLICKABLE_DEFAULT.invoke(I0.p_2.real(modifier), enabled, onClickLabel, role, onClick, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?>... extra) {
        Class<?>[] params = new Class<?>[extra.length + 1];
        params[0] = Modifier.class;
        System.arraycopy(extra, 0, params, 1, extra.length);
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(Modifier.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getSimpleName() + "." + name, e);
        }
    }

    /**
     * A checked throwable comes back wrapped in a RuntimeException, whereas a direct call to the
     * Kotlin function would pass it on unwrapped.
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
