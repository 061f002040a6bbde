package app.components;

/**
 * Writes each value it is handed into state (kind 3: the welcome screen's route state, which holds
 * route names: a welcome step handed in is stored under its name, as ConfigActionLambda and
 * NavigationStateEffect store steps).
 */
public final class StateUpdateAction implements m4.c_2 {
    public final androidx.compose.runtime.X_2 state;
    public final int kind;

    public StateUpdateAction(androidx.compose.runtime.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object o(Object value) {
        this.state.setValue(value instanceof Enum ? ((Enum<?>) value).name() : value);
        return Y3.y_2.a;
    }
}
