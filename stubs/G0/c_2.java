// Stand-in for R8's G0.c: the slide-offset lambdas of androidx.compose.animation's
// EnterExitTransitionKt, merged by R8 and told apart by kind: 3 = slideInHorizontally's,
// 4 = slideInVertically's, 5 = slideOutHorizontally's, 6 = slideOutVertically's (each turns the
// content's IntSize into an IntOffset through the given Int offset function).
package G0;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> slideOffset;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Function1 offset, int kind) {
        // The spec only fills the transition that carries the lambda; the lambda is taken from it.
        FiniteAnimationSpec<IntOffset> spec = AnimationSpecKt.tween(0, 0, EasingKt.getLinearEasing());
        Object lambda;
        switch (kind) {
            case 3:
                lambda = EnterExitTransitionKt.slideInHorizontally(spec, offset).getData$animation_release().getSlide().getSlideOffset();
                break;
            case 4:
                lambda = EnterExitTransitionKt.slideInVertically(spec, offset).getData$animation_release().getSlide().getSlideOffset();
                break;
            case 5:
                lambda = EnterExitTransitionKt.slideOutHorizontally(spec, offset).getData$animation_release().getSlide().getSlideOffset();
                break;
            case 6:
                lambda = EnterExitTransitionKt.slideOutVertically(spec, offset).getData$animation_release().getSlide().getSlideOffset();
                break;
            default:
                throw new IllegalArgumentException("G0.c kind " + kind);
        }
        this.slideOffset = (Function1<Object, Object>) lambda;
    }

    /** The real lambda this value stands for. */
    public Function1<Object, Object> real() {
        return slideOffset;
    }

    @Override
    public Object invoke(Object size) {
        return slideOffset.invoke(size);
    }
}
