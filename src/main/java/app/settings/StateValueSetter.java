/*
 * Runs one of two actions when b is called. Mode 0 sends 0L to onValue and then sets state to
 * false. Any other mode passes the current state value to onValue.
 */
package app.settings;

import androidx.compose.runtime.X_2;
import m4.a_2;
import m4.c_2;
import Y3.y_2;

public final class StateValueSetter implements a_2 {
    public final int mode;
    public final X_2 state;
    public final c_2 onValue;

    public StateValueSetter(final c_2 transform, final X_2 state, final int mode) {
        this.mode = mode;
        this.onValue = transform;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                onValue.o(0L);
                state.setValue(false);
                return y_2.a;
            }
            default: {
                onValue.o(state.getValue());
                return y_2.a;
            }
        }
    }
}
