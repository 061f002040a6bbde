package focus;

import androidx.compose.ui.focus.FocusState;

/**
 * Focus-change callback (kind 4): stores whether the element now holds focus in the given state.
 */
public final class FocusUtils implements m4.c_2 {
    public final androidx.compose.runtime.X_2 hasFocus;
    public final int kind;

    public FocusUtils(androidx.compose.runtime.X_2 hasFocus, int kind) {
        this.hasFocus = hasFocus;
        this.kind = kind;
    }

    @Override
    public final Object o(Object value) {
        this.hasFocus.setValue(Boolean.valueOf(((FocusState) value).isFocused()));
        return Y3.y_2.a;
    }
}
