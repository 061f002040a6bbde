// Stand-in for R8's Z.q: androidx.compose.animation.AnimatedContentTransitionScope. That interface is
// sealed in Kotlin and has members with mangled JVM names, so this holds the real scope (the project
// only receives it, in transitionSpec lambdas); real() gives it back.
package Z;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class q_2 {
    private final AnimatedContentTransitionScope<?> scope;

    private q_2(AnimatedContentTransitionScope<?> scope) {
        this.scope = scope;
    }

    /** One that holds the given scope. */
    public static q_2 of(AnimatedContentTransitionScope<?> scope) {
        return scope == null ? null : new q_2(scope);
    }

    /** The real scope this value stands for. */
    public AnimatedContentTransitionScope<?> real() {
        return scope;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && scope.equals(((q_2) other).scope);
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
