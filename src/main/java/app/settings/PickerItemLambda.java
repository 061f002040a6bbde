/*
 * Supplies the content of one lazy-list item: i() receives the item scope, a composer and an
 * integer of change flags, and either emits a ComposeUi.Section or calls R on the composer. The
 * variant given to the constructor picks the section's title resource and the variant passed on to
 * the PingSettingsContent that renders the section body: variant 0 passes 1, and any other value
 * passes 0. The view model, colours and three states are forwarded unchanged.
 */
package app.settings;

import E0.h_2;
import Y3.y_2;
import Z3.q_2;
import app.home.SettingsViewModel;
import m4.f_2;
import n4.k_2;

public final class PickerItemLambda implements f_2 {
    public final int variant;
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.X_2 firstState;
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 secondState;
    public final androidx.compose.runtime.X_2 thirdState;

    public PickerItemLambda(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 firstState, TellarioColors appColors, androidx.compose.runtime.X_2 secondState, androidx.compose.runtime.X_2 thirdState, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
        this.firstState = firstState;
        this.colors = appColors;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // m4.f_2
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Any value other than 0 takes the default branch, so only 0 selects the first title.
        switch (this.variant) {
            case 0:
                g0.c_2 item = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int changed = ((Integer) obj3).intValue();
                k_2.e(item, "$this$item");
                // With changed = 16, changed & 1 is 0 and changed & 17 is 16, so the second
                // argument is false; with changed = 17 the first argument is 1 and the second is
                // true.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Variant 0 builds its body with PingSettingsContent variant 1.
                    ComposeUi.Section(q_2.b0(2131689802, composer), h_2.e(-2007350282, new PingSettingsContent(this.viewModel, this.firstState, this.colors, this.secondState, this.thirdState, 1), composer), composer, 48);
                } else {
                    composer.R();
                }
                break;
            default:
                g0.c_2 item2 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                k_2.e(item2, "$this$item");
                if (composer2.O(changed2 & 1, (changed2 & 17) != 16)) {
                    // Mirrors the first branch but uses a different title resource and key and
                    // passes variant 0 to PingSettingsContent.
                    ComposeUi.Section(q_2.b0(2131689899, composer2), h_2.e(1566394205, new PingSettingsContent(this.viewModel, this.firstState, this.colors, this.secondState, this.thirdState, 0), composer2), composer2, 48);
                } else {
                    composer2.R();
                }
                break;
        }
        return y_2.a;
    }
}
