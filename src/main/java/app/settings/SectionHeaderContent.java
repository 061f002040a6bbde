/*
 * Emits one of six ComposeUi section composables for a settings view model each time k is called
 * with a composer. The kind given to the constructor fixes which composable is emitted. The second
 * argument of k is not used.
 */
package app.settings;

import app.home.SettingsViewModel;

public final class SectionHeaderContent implements m4.e_2 {
    // Selects which section composable is emitted.
    public final int kind;
    public final SettingsViewModel viewModel;

    /**
     * The value stored as kind is the third argument; the changed argument is not kept in any
     * field.
     */
    public SectionHeaderContent(SettingsViewModel model, int changed, int kind) {
        this.kind = kind;
        this.viewModel = model;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        SettingsViewModel settingsViewModel;
        // The mapping is 0 caption, 1 divider, 2 title, 3 body and 4 footer. Any other value,
        // including a negative one, gives the spacer.
        switch (kind) {
            case 0:
                settingsViewModel = this.viewModel;
                // Every branch passes b_2.D(1), a value that does not depend on kind or on any
                // stored change bits.
                ComposeUi.SectionCaption(settingsViewModel, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 1:
                settingsViewModel = this.viewModel;
                ComposeUi.SectionDivider(settingsViewModel, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 2:
                settingsViewModel = this.viewModel;
                ComposeUi.SectionTitle(settingsViewModel, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 3:
                settingsViewModel = this.viewModel;
                ComposeUi.SectionBody(settingsViewModel, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 4:
                settingsViewModel = this.viewModel;
                ComposeUi.SectionFooter(settingsViewModel, composer, androidx.compose.runtime.b_2.D(1));
                break;
            default:
                settingsViewModel = this.viewModel;
                ComposeUi.SectionSpacer(settingsViewModel, composer, androidx.compose.runtime.b_2.D(1));
                break;
        }
        return Y3.y_2.a;
    }
}
