// Stand-in for R8's Z.W: androidx.compose.animation.SingleValueAnimationKt (a = animateColorAsState;
// its JVM name is mangled, so it is reached through a method handle; R8 dropped the finishedListener
// parameter, which bit 3 of defaultMask leaves at its default).
package Z;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class W_2 {
    private W_2() {
    }

    private static final MethodHandle ANIMATE_COLOR;

    static {
        try {
            ANIMATE_COLOR = MethodHandles.publicLookup().findStatic(SingleValueAnimationKt.class, "animateColorAsState-euL9pac",
                    MethodType.methodType(State.class, long.class, AnimationSpec.class, String.class, Function1.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SingleValueAnimationKt.animateColorAsState", e);
        }
    }

    /** animateColorAsState(targetValue, animationSpec, label, composer, changed, defaultMask). */
    public static androidx.compose.runtime.U0_2 a(long targetValue, AnimationSpec<?> animationSpec, String label,
            androidx.compose.runtime.n_2 composer, int changed, int defaultMask) {
        try {
            State<?> real = (State<?>) ANIMATE_COLOR.invoke(targetValue, animationSpec, label,
                    (Function1<?, ?>) null, composer.real(), changed, defaultMask | 8);
            // The decompiled callers read the value as the Color stand-in P0.p_2 (its packed long).
            return androidx.compose.runtime.U0_2.of(new State<Object>() {
                @Override
                public Object getValue() {
                    return new P0.p_2(unbox(real.getValue()));
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static final java.lang.reflect.Method UNBOX;

    static {
        try {
            UNBOX = androidx.compose.ui.graphics.Color.class.getMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            throw new LinkageError("Color.unbox-impl", e);
        }
    }

    /** The packed value of a boxed Color. */
    private static long unbox(Object color) {
        try {
            return (Long) UNBOX.invoke(color);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
