package ui;

import app.home.SettingsViewModel;

/**
 * The header item of the settings list (ConfigLambda kind 4): the gap above the first section.
 */
public final class SettingsHeaderContent implements m4.f_2 {
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.X_2 state;
    public final int kind;

    public SettingsHeaderContent(SettingsViewModel viewModel, androidx.compose.runtime.X_2 state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object itemScope, Object composer, Object changed) {
        app.settings.ComposeUi.SectionHeader((Integer) changed, (androidx.compose.runtime.n_2) composer);
        return Y3.y_2.a;
    }
}
