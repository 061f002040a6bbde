// Stand-in for R8's Z.m: androidx.compose.animation.AnimatedContentScope. Values from real code are
// wrapped by of(); real() gives back the real scope.
package Z;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;

public interface m_2 extends AnimatedContentScope, x_2 {
    /** The scope itself when it already has this type, else one that hands on to it. */
    static m_2 of(AnimatedContentScope scope) {
        if (scope == null || scope instanceof m_2) {
            return (m_2) scope;
        }
        return new Wrapper(scope);
    }

    /** Hands every call on to a real scope. */
    final class Wrapper implements m_2 {
        private final AnimatedContentScope scope;

        Wrapper(AnimatedContentScope scope) {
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
