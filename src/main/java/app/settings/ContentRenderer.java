/*
 * Draws one settings option row through ComposeUi.OptionRow, keeping the label, SettingOption and
 * SettingsViewModel until k is invoked.
 */
package app.settings;

import options.SettingOption;

public final class ContentRenderer implements m4.e_2 {
    public final int kind;
    public final String label;
    public final SettingOption callback;
    public final app.home.SettingsViewModel viewModel;

    public ContentRenderer(String label, SettingOption callback, app.home.SettingsViewModel settingsViewModel, int unused, int kind) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object k(Object v, Object v1) {
        int kind = this.kind;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) v;
        Y3.y_2 unit = Y3.y_2.a;
        switch (kind) {
            case 0:
                int flags = androidx.compose.runtime.b_2.D(1);
                ComposeUi.OptionRow(this.label, this.callback, this.viewModel, composer, flags);
                return unit;
            case 1:
                int flags2 = androidx.compose.runtime.b_2.D(1);
                ComposeUi.OptionRow(this.label, this.callback, this.viewModel, composer, flags2);
                return unit;
            default:
                int flags3 = androidx.compose.runtime.b_2.D(1);
                ComposeUi.OptionRow(this.label, this.callback, this.viewModel, composer, flags3);
                return unit;
        }
    }
}
