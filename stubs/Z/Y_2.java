// Stand-in for R8's Z.Y: androidx.compose.animation.Slide (a final class; this holds one).
package Z;

import androidx.compose.animation.Slide;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Y_2 {
    private final Slide slide;

    /** Slide(slideOffset, animationSpec). */
    public Y_2(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slide = new Slide(slideOffset, animationSpec);
    }

    /** The real Slide. */
    public Slide real() {
        return slide;
    }
}
