package app.settings;

import app.home.SettingsViewModel;

/**
 * The per-app routing options: kind 0 sends the chosen apps DIRECT (they bypass the tunnel),
 * kind 1 sends them VIA_TELLARIO.
 */
public final class SettingsAction implements m4.a_2 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public SettingsAction(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.viewModel.setBypassMode(this.kind == 0);
        return Y3.y_2.a;
    }
}
