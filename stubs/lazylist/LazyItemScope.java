// Stand-in for lazylist.LazyItemScope, a name the decompiled code gives R8's g0.c:
// androidx.compose.foundation.lazy.LazyItemScope. It is a g0.c_2 too, so a scope wrapped as this
// passes under either name. Values from real code are wrapped by of().
package lazylist;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public interface LazyItemScope extends g0.c_2 {
    /** The scope itself when it already has this type, else one that hands on to it. */
    static LazyItemScope of(androidx.compose.foundation.lazy.LazyItemScope scope) {
        if (scope == null || scope instanceof LazyItemScope) {
            return (LazyItemScope) scope;
        }
        return new LazyItemScope() {
            @Override
            public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
                return scope.fillParentMaxSize(modifier, fraction);
            }

            @Override
            public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
                return scope.fillParentMaxWidth(modifier, fraction);
            }

            @Override
            public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
                return scope.fillParentMaxHeight(modifier, fraction);
            }

            @Override
            public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec,
                    FiniteAnimationSpec<IntOffset> placementSpec, FiniteAnimationSpec<Float> fadeOutSpec) {
                return scope.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
            }

            @Override
            @SuppressWarnings("deprecation")
            public Modifier animateItemPlacement(Modifier modifier, FiniteAnimationSpec<IntOffset> animationSpec) {
                return scope.animateItemPlacement(modifier, animationSpec);
            }
        };
    }
}
