/*
 * Item-scope content in two forms, chosen by which constructor is used. Variant 0 renders a
 * TonalCard whose enabled flag is read from a state and whose click handler is a remembered
 * FailureReason. Variant 1 renders a settings section titled from a string resource, with a
 * SettingsRowContent as its body. The four generic fields hold different objects in each variant.
 */
package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;

public final class ItemContentFactory implements m4.f_2 {
    public final int variant;
    /**
     * Field names do not match their contents. $isEnabled holds the HomeViewModel in variant 0 and
     * the second state in variant 1. $onClick holds the callback or the SettingsViewModel.
     * $onItemClick holds the HomeSource or the third state.
     */
    public final Object $isEnabled;
    public final Object $onClick;
    public final Object $onItemClick;
    public final androidx.compose.runtime.X_2 $onLongPress;

    public ItemContentFactory(m4.c_2 onClick, HomeViewModel homeViewModel, HomeSource homeSource, androidx.compose.runtime.X_2 state) {
        this.variant = 0;
        this.$onClick = onClick;
        this.$isEnabled = homeViewModel;
        this.$onItemClick = homeSource;
        this.$onLongPress = state;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        int kind = this.variant;
        g0.c_2 itemScope = (g0.c_2) scope;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                n4.k_2.e(itemScope, "$this$item");
                // changed = 16 gives O(0, false) and changed = 17 gives O(1, true); the same test
                // guards variant 1.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // The enabled flag is read from the state in $onLongPress, which variant 0
                    // fills with the constructor's state argument.
                    boolean enabled = (Boolean) this.$onLongPress.getValue();
                    m4.c_2 onClick = (m4.c_2) this.$onClick;
                    boolean invalid = composer.g(onClick);
                    HomeViewModel homeViewModel = (HomeViewModel) this.$isEnabled;
                    invalid = invalid | composer.i(homeViewModel);
                    HomeSource homeSource = (HomeSource) this.$onItemClick;
                    invalid = invalid | composer.i(homeSource);
                    // Remembered click handler, recreated when any captured value changes.
                    Object onToggle = composer.L();
                    // The three results are combined with a non-short-circuit OR. Each capture is
                    // therefore offered to the composer on every pass, even after an earlier one
                    // reports true.
                    if (invalid || onToggle == androidx.compose.runtime.k_2.a) {
                        onToggle = new FailureReason(onClick, homeViewModel, homeSource, 3);
                        composer.h0(onToggle);
                    }
                    ServerComponentsKt.TonalCard(enabled, (m4.a_2) onToggle, composer, 0);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            default:
                n4.k_2.e(itemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    String title = Z3.q_2.b0(2131689978, composer);
                    // The second constructor stores firstState in $onLongPress and the other two
                    // states in $isEnabled and $onItemClick. SettingsRowContent therefore receives
                    // the three states in the constructor's order.
                    SettingsRowContent content = new SettingsRowContent((SettingsViewModel) this.$onClick, this.$onLongPress, (androidx.compose.runtime.X_2) this.$isEnabled, (androidx.compose.runtime.X_2) this.$onItemClick);
                    ComposeUi.SettingsSection(title, E0.h_2.e(1377245529, content, composer), composer, 48);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
        }
    }

    public ItemContentFactory(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 firstState, androidx.compose.runtime.X_2 secondState, androidx.compose.runtime.X_2 thirdState) {
        this.variant = 1;
        this.$onClick = settingsViewModel;
        this.$onLongPress = firstState;
        this.$isEnabled = secondState;
        this.$onItemClick = thirdState;
    }
}
