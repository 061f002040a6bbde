// Stand-in for R8's Z.K: androidx.compose.animation.EnterExitTransitionKt (c = fadeIn, d = fadeOut).
// Their $default forms are synthetic, so they are reached through method handles.
package Z;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class K_2 {
    private K_2() {
    }

    private static final MethodHandle FADE_IN;
    private static final MethodHandle FADE_OUT;

    static {
        try {
            FADE_IN = MethodHandles.publicLookup().findStatic(EnterExitTransitionKt.class, "fadeIn$default",
                    MethodType.methodType(EnterTransition.class, FiniteAnimationSpec.class, float.class, int.class, Object.class));
            FADE_OUT = MethodHandles.publicLookup().findStatic(EnterExitTransitionKt.class, "fadeOut$default",
                    MethodType.methodType(ExitTransition.class, FiniteAnimationSpec.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("EnterExitTransitionKt.fadeIn/fadeOut", e);
        }
    }

    /** fadeIn(animationSpec, initialAlpha), with the parameters of defaultMask at their defaults. */
    public static P_2 c(FiniteAnimationSpec<?> animationSpec, int defaultMask) {
        try {
            return P_2.of((EnterTransition) FADE_IN.invoke(animationSpec, 0f, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw P_2.rethrow(t);
        }
    }

    /** fadeOut(animationSpec, targetAlpha), with the parameters of defaultMask at their defaults. */
    public static Q_2 d(FiniteAnimationSpec<?> animationSpec, int defaultMask) {
        try {
            return Q_2.of((ExitTransition) FADE_OUT.invoke(animationSpec, 0f, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw P_2.rethrow(t);
        }
    }
}
