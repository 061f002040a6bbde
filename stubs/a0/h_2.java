// Stand-in for R8's a0.h: androidx.compose.animation.core.AnimateAsStateKt (b = animateFloatAsState;
// R8 dropped the visibilityThreshold and finishedListener parameters, which bits 2 and 4 of
// defaultMask leave at their defaults).
package a0;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 {
    private h_2() {
    }

    /** animateFloatAsState(targetValue, animationSpec, label = label, composer, changed, defaultMask). */
    public static androidx.compose.runtime.U0_2 b(float targetValue, AnimationSpec animationSpec, String label,
            androidx.compose.runtime.n_2 composer, int changed, int defaultMask) {
        return androidx.compose.runtime.U0_2.of(AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f,
                label, null, composer.real(), changed, defaultMask | 4 | 16));
    }
}
