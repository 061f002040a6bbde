// Stand-in for androidx.compose.animation.core.Animations as the decompiled code reads it
// (app.ui.theme.r_2: get(index) gives the FloatAnimationSpec of one dimension, whose b =
// getValueFromNanos, c = getVelocityFromNanos, d = getDurationNanos, e = getEndVelocity).
package app.ui.theme;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;

public interface r_2 extends Animations {
    @Override
    Spec get(int index);

    /** A real Animations seen as this type. */
    static r_2 of(Animations real) {
        return real instanceof r_2 ? (r_2) real : index -> Spec.of(real.get(index));
    }

    /** FloatAnimationSpec under the decompiled member names. */
    interface Spec extends FloatAnimationSpec {
        /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
        default float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
            return getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
        }

        /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
        default float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
            return getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
        }

        /** getDurationNanos(initialValue, targetValue, initialVelocity). */
        default long d(float initialValue, float targetValue, float initialVelocity) {
            return getDurationNanos(initialValue, targetValue, initialVelocity);
        }

        /** getEndVelocity(initialValue, targetValue, initialVelocity). */
        default float e(float initialValue, float targetValue, float initialVelocity) {
            return getEndVelocity(initialValue, targetValue, initialVelocity);
        }

        /** A real FloatAnimationSpec seen as this type. */
        static Spec of(FloatAnimationSpec real) {
            if (real instanceof Spec) {
                return (Spec) real;
            }
            return new Spec() {
                @Override
                public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
                    return real.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
                }

                @Override
                public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
                    return real.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
                }

                @Override
                public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
                    return real.getEndVelocity(initialValue, targetValue, initialVelocity);
                }

                @Override
                public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
                    return real.getDurationNanos(initialValue, targetValue, initialVelocity);
                }
            };
        }
    }
}
