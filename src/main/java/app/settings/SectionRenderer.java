/*
 * Composes a titled ComposeUi.Section around a SettingsSection built from one view model and four
 * state holders. Kind 0 uses one title and SettingsSection variant 1; every other kind uses
 * another title and variant 0.
 */
package app.settings;

public final class SectionRenderer implements m4.f_2 {
    public final int kind;
    public final app.home.SettingsViewModel viewModel;
    public final androidx.compose.runtime.X_2 sectionState;
    public final androidx.compose.runtime.X_2 selectedState;
    public final androidx.compose.runtime.X_2 pendingState;
    public final androidx.compose.runtime.X_2 expandedState;

    /**
     * The view model and all four state holders are handed unchanged to SettingsSection, so both
     * kinds share the same state objects.
     */
    public SectionRenderer(app.home.SettingsViewModel viewModel, androidx.compose.runtime.X_2 sectionState,
            androidx.compose.runtime.X_2 selectedState, androidx.compose.runtime.X_2 pendingState,
            androidx.compose.runtime.X_2 expandedState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.sectionState = sectionState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object i(Object scopeObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        g0.c_2 scope = (g0.c_2) scopeObj;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int intValue = (Integer) changedObj;
        Y3.y_2 unit = Y3.y_2.a;
        switch (kind) {
            case 0:
                n4.k_2.e(scope, "$this$item");
                // The body runs only if composer.O returns true. Its second argument is false just
                // when intValue & 17 equals 16, e.g. 16, while 0 or 17 give true. Otherwise
                // composer.R() is the only call.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    String title = Z3.q_2.b0(2131689869, composer);
                    ComposeUi.Section(title, E0.h_2.e(861284468, new SettingsSection(this.viewModel, this.sectionState, this.selectedState, this.pendingState, this.expandedState, 1), composer), composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            // Any kind other than 0 lands here, not only 1.
            default:
                n4.k_2.e(scope, "$this$item");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    String title = Z3.q_2.b0(2131689906, composer);
                    ComposeUi.Section(title, E0.h_2.e(2039629855, new SettingsSection(this.viewModel, this.sectionState, this.selectedState, this.pendingState, this.expandedState, 0), composer), composer, 48);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}
