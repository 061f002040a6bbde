// Stand-in for R8's I1.y: androidx.compose.ui.window.DialogProperties(dismissOnBackPress = true,
// dismissOnClickOutside = true, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows).
// DialogProperties is final, so this holds one; real() gives it to real code.
package I1;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class y_2 {
    private final DialogProperties properties;

    public y_2(SecureFlagPolicy securePolicy, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        this.properties = new DialogProperties(true, true, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows);
    }

    /** The real DialogProperties this value stands for. */
    public DialogProperties real() {
        return properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && properties.equals(((y_2) other).properties);
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
