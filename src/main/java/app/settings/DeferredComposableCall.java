/*
 * Holds four strings and a callback and, when k runs, passes them in the same order to one of two
 * settings composables chosen by mode. Mode 0 calls EditableTextSetting, and every other mode
 * calls TextSettingEntry. The Integer second argument of k is unboxed but its value is not used.
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.n_2;
import m4.c_2;
import m4.e_2;
import Y3.y_2;

public final class DeferredComposableCall implements e_2 {
    public final int mode;
    public final String title;
    public final String label;
    public final String message;
    public final String button;
    public final c_2 onSwitchChanged;

    /**
     * mode comes straight from the last argument; changed is not stored.
     */
    public DeferredComposableCall(String str, String str2, String str3, String str4, c_2 transform, int changed, int i) {
        this.mode = i;
        this.title = str;
        this.label = str2;
        this.message = str3;
        this.button = str4;
        this.onSwitchChanged = transform;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final n_2 composer = (n_2) o;
                ((Integer) o2).intValue();
                final int n = 1;
                ComposeUi.EditableTextSetting(this.title, this.label, this.message, this.button, this.onSwitchChanged, composer, b_2.D(n | 0x1));
                return y_2.a;
            }
            default: {
                final n_2 composer = (n_2) o;
                ((Integer) o2).intValue();
                final int n2 = 7;
                // 7 | 1 stays 7, while mode 0 passes 1 | 1, which is 1.
                ComposeUi.TextSettingEntry(this.title, this.label, this.message, this.button, this.onSwitchChanged, composer, b_2.D(n2 | 0x1));
                return y_2.a;
            }
        }
    }
}
