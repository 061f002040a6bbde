// Stand-in for R8's Z.x: androidx.compose.animation.AnimatedVisibilityScope. Values from real code
// are wrapped by of(); real() gives back the real scope.
package Z;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;

public interface x_2 extends AnimatedVisibilityScope {
    /** The scope itself when it already has this type, else one that hands on to it. */
    static x_2 of(AnimatedVisibilityScope scope) {
        if (scope == null || scope instanceof x_2) {
            return (x_2) scope;
        }
        return new Wrapper(scope);
    }

    /** The real scope this value stands for. */
    default AnimatedVisibilityScope real() {
        return this;
    }

    /** Hands every call on to a real scope. */
    final class Wrapper implements x_2 {
        private final AnimatedVisibilityScope scope;

        Wrapper(AnimatedVisibilityScope scope) {
            this.scope = scope;
        }

        @Override
        public AnimatedVisibilityScope real() {
            return scope;
        }

        @Override
        public Transition<EnterExitState> getTransition() {
            return scope.getTransition();
        }

        @Override
        public Modifier animateEnterExit(Modifier modifier, EnterTransition enter, ExitTransition exit, String label) {
            return scope.animateEnterExit(modifier, enter, exit, label);
        }
    }
}
