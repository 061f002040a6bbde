/*
 * Renders one settings section, chosen by the variant fixed at construction. Each branch of i
 * casts its three arguments and checks the composer through O. It then either draws
 * ComposeUi.SettingsSection, with a heading from a resource id and a SettingsContent body, or
 * calls R. The viewModel and state given to the constructor are passed unchanged to every
 * SettingsContent built here, so all sections share them.
 */
package app.settings;

import app.home.SettingsViewModel;

public final class ProviderListItems implements m4.f_2 {
    /**
     * Selects the section. Values 0 to 4 each have their own case; any other value, negative
     * included, falls to the default section.
     */
    public final int variant;
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.X_2 state;

    public ProviderListItems(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 state, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
        this.state = state;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                g0.c_2 item = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int index = ((Number) obj3).intValue();
                n4.k_2.e(item, "$this$item");
                // When O reports false, nothing is drawn for this call and R is invoked instead;
                // the same check guards every case.
                if (composer.O(index & 1, (index & 17) != 16)) {
                    // Each case passes its own key to E0.h_2.e with a new SettingsContent, and its
                    // own resource id to Z3.q_2.b0 for the heading.
                    ComposeUi.SettingsSection(Z3.q_2.b0(2131689864, composer), E0.h_2.e(-1424679357, new SettingsContent(this.viewModel, this.state, 2), composer), composer, 48);
                } else {
                    composer.R();
                }
                // Every case returns Y3.y_2.a as its result.
                return Y3.y_2.a;
            case 1:
                g0.c_2 item2 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj2;
                int index2 = ((Number) obj3).intValue();
                n4.k_2.e(item2, "$this$item");
                if (composer2.O(index2 & 1, (index2 & 17) != 16)) {
                    ComposeUi.SettingsSection(Z3.q_2.b0(2131689784, composer2), E0.h_2.e(974044230, new SettingsContent(this.viewModel, this.state, 1), composer2), composer2, 48);
                } else {
                    composer2.R();
                }
                return Y3.y_2.a;
            case 2:
                g0.c_2 item3 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) obj2;
                int index3 = ((Number) obj3).intValue();
                n4.k_2.e(item3, "$this$item");
                if (composer3.O(index3 & 1, (index3 & 17) != 16)) {
                    ComposeUi.SettingsSection(Z3.q_2.b0(2131689801, composer3), E0.h_2.e(-807030408, new SettingsContent(this.viewModel, this.state, 0), composer3), composer3, 48);
                } else {
                    composer3.R();
                }
                return Y3.y_2.a;
            case 3:
                g0.c_2 item4 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer4 = (androidx.compose.runtime.n_2) obj2;
                int index4 = ((Number) obj3).intValue();
                n4.k_2.e(item4, "$this$item");
                if (composer4.O(index4 & 1, (index4 & 17) != 16)) {
                    ComposeUi.SettingsSection(Z3.q_2.b0(2131689859, composer4), E0.h_2.e(1080901367, new SettingsContent(this.viewModel, this.state, 4), composer4), composer4, 48);
                } else {
                    composer4.R();
                }
                return Y3.y_2.a;
            case 4:
                g0.c_2 item5 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer5 = (androidx.compose.runtime.n_2) obj2;
                int index5 = ((Number) obj3).intValue();
                n4.k_2.e(item5, "$this$item");
                if (composer5.O(index5 & 1, (index5 & 17) != 16)) {
                    ComposeUi.SettingsSection(Z3.q_2.b0(2131689907, composer5), E0.h_2.e(-768093874, new SettingsContent(this.viewModel, this.state, 3), composer5), composer5, 48);
                } else {
                    composer5.R();
                }
                return Y3.y_2.a;
            // Reached for variant 5 or any value not listed above, and draws the section whose
            // body is SettingsContent variant 5.
            default:
                g0.c_2 item6 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer6 = (androidx.compose.runtime.n_2) obj2;
                int index6 = ((Number) obj3).intValue();
                n4.k_2.e(item6, "$this$item");
                if (composer6.O(index6 & 1, (index6 & 17) != 16)) {
                    ComposeUi.SettingsSection(Z3.q_2.b0(2131689803, composer6), E0.h_2.e(-881824487, new SettingsContent(this.viewModel, this.state, 5), composer6), composer6, 48);
                } else {
                    composer6.R();
                }
                return Y3.y_2.a;
        }
    }
}
