package app.settings;

import app.home.SettingsViewModel;

/**
 * The settings screen's option setters: kind 2 sets the subscription refresh interval from its
 * option key (hours, e.g. "24"); kinds 3 to 5 set the routing mode to their option key (GLOBAL,
 * BYPASS_LAN, BYPASS_RUSSIA).
 */
public final class ViewModelSetter implements m4.c_2 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public ViewModelSetter(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object o(Object obj) {
        String key = (String) obj;
        if (this.kind == 2) {
            this.viewModel.setUpdateInterval(Integer.parseInt(key));
        } else {
            this.viewModel.setRoutingMode(key);
        }
        return Y3.y_2.a;
    }
}
