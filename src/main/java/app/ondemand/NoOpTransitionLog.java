/*
 * TransitionLog that discards every message once it has been passed to n4.k_2.e.
 */
package app.ondemand;

public final class NoOpTransitionLog implements TransitionLog {
    @Override
    public final void log(final String it) {
        n4.k_2.e(it, "it");
    }
}
