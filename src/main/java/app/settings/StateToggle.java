package app.settings;

/**
 * Flips a Boolean state (a section's expanded flag, a dialog's visibility, a secret's shown
 * flag). The tag only tells the uses apart; every tag flips.
 */
public final class StateToggle implements m4.a_2 {
    public final androidx.compose.runtime.X_2 state;
    public final int tag;

    public StateToggle(androidx.compose.runtime.X_2 state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return Y3.y_2.a;
    }
}
