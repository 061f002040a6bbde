// Stand-in for R8's b0.z0: androidx.compose.foundation.ScrollState (a final class; this holds one).
// a = canScrollForward, c = canScrollBackward.
package b0;

import androidx.compose.foundation.ScrollState;

public final class z0_2 {
    private final ScrollState state;

    public z0_2(ScrollState state) {
        this.state = state;
    }

    /** One that holds the given state. */
    public static z0_2 of(ScrollState state) {
        return state == null ? null : new z0_2(state);
    }

    /** The real ScrollState. */
    public ScrollState real() {
        return state;
    }

    /** canScrollForward. */
    public boolean a() {
        return state.getCanScrollForward();
    }

    /** canScrollBackward. */
    public boolean c() {
        return state.getCanScrollBackward();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z0_2 && state.equals(((z0_2) other).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
