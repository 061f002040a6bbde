package app.settings;

/**
 * The settings screen's back from an open section (ScreenTransitionContent, kind 0): the section
 * state, which holds the open section's name, goes back to none.
 */
public final class NullaryAction implements m4.a_2 {
    public final androidx.compose.runtime.X_2 state;
    public final int kind;

    public NullaryAction(androidx.compose.runtime.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.state.setValue(null);
        return Y3.y_2.a;
    }
}
