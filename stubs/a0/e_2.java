// Stand-in for R8's a0.e: androidx.compose.animation.core.AnimationSpecKt (m = tween, l = spring).
// Their $default forms are synthetic, so they are reached through method handles.
package a0;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class e_2 {
    private e_2() {
    }

    private static final MethodHandle TWEEN;
    private static final MethodHandle SPRING;

    static {
        try {
            TWEEN = MethodHandles.publicLookup().findStatic(AnimationSpecKt.class, "tween$default",
                    MethodType.methodType(TweenSpec.class, int.class, int.class, Easing.class, int.class, Object.class));
            SPRING = MethodHandles.publicLookup().findStatic(AnimationSpecKt.class, "spring$default",
                    MethodType.methodType(SpringSpec.class, float.class, float.class, Object.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AnimationSpecKt.tween/spring", e);
        }
    }

    /** tween(durationMillis, delayMillis, easing) with the parameters of defaultMask at their defaults. */
    public static m0_2 m(int durationMillis, int delayMillis, Easing easing, int defaultMask) {
        try {
            // Unlike tween, which gives the TweenSpec itself, this returns it wrapped in an m0_2.
            return new m0_2((TweenSpec) TWEEN.invoke(durationMillis, delayMillis, easing, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the parameters of defaultMask at their defaults. */
    public static app.ui.theme.S_2 l(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultMask) {
        try {
            // Unlike spring, which gives a SpringSpec, this returns it wrapped in
            // app.ui.theme.S_2.
            return new app.ui.theme.S_2((SpringSpec) SPRING.invoke(dampingRatio, stiffness, visibilityThreshold, defaultMask,
                    (Object) null));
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
