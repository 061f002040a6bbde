package app.settings;

/**
 * A button that flips a Boolean state (kind 3: the server list header's toggle, whose state the
 * source picker below reads too).
 */
public final class StateAction implements m4.a_2 {
    public final androidx.compose.runtime.X_2 state;
    public final int kind;

    public StateAction(androidx.compose.runtime.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Y3.y_2.a;
    }
}
