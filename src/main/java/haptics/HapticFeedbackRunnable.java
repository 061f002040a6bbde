/*
 * Performs haptic feedback on a view with the same constant in every mode. Mode 0 casts the view
 * to u_2 first, so that mode needs a view of that type.
 */
package haptics;

import android.view.View;

import platform.u_2;

public final class HapticFeedbackRunnable implements HapticAction {
    public final int mode;
    public final View view;

    public HapticFeedbackRunnable(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void performHaptic() {
        switch (this.mode) {
            case 0:
                ((u_2) this.view).performHapticFeedback(9);
                return;
            default:
                this.view.performHapticFeedback(9);
                return;
        }
    }
}
