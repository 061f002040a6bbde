// Stand-in for R8's a0.m0: androidx.compose.animation.core.TweenSpec (a final class). This holds one
// and is itself a DurationBasedAnimationSpec that hands every call on to it.
package a0;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class m0_2 implements DurationBasedAnimationSpec {
    private final TweenSpec spec;

    m0_2(TweenSpec spec) {
        this.spec = spec;
    }

    private static final java.lang.invoke.MethodHandle NEW_TWEEN;

    static {
        try {
            NEW_TWEEN = java.lang.invoke.MethodHandles.publicLookup().findConstructor(TweenSpec.class,
                    java.lang.invoke.MethodType.methodType(void.class, int.class, int.class, Easing.class, int.class,
                            kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TweenSpec", e);
        }
    }

    /**
     * TweenSpec(durationMillis, delay, easing) with the parameters of defaultMask at their defaults
     * (R8 dropped the delay parameter, which bit 1 leaves at its default). The constructor with
     * defaults is synthetic, so it is reached through a method handle.
     */
    public m0_2(int durationMillis, Easing easing, int defaultMask) {
        this(newTween(durationMillis, easing, defaultMask | 2));
    }

    private static TweenSpec newTween(int durationMillis, Easing easing, int defaultMask) {
        try {
            return (TweenSpec) NEW_TWEEN.invoke(durationMillis, 0, easing, defaultMask,
                    (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw e_2.rethrow(t);
        }
    }

    /** The real TweenSpec. */
    public TweenSpec real() {
        return spec;
    }

    @Override
    public VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter converter) {
        return spec.vectorize(converter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 ? spec.equals(((m0_2) other).spec) : spec.equals(other);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }

    @Override
    public String toString() {
        return spec.toString();
    }
}
