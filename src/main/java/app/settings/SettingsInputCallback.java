package app.settings;

import app.home.SettingsViewModel;

/** The settings screen's number inputs: kind 0 is the hotspot proxy's port. */
public final class SettingsInputCallback implements m4.c_2 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public SettingsInputCallback(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object o(Object obj) {
        this.viewModel.setHotspotProxyPort(((Number) obj).intValue());
        return Y3.y_2.a;
    }
}
