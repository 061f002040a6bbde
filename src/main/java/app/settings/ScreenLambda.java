/*
 * Draws either the home content or the settings content for the captured pair of view models,
 * chosen by the kind passed as the constructor's last argument.
 */
package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;

public final class ScreenLambda implements m4.e_2 {
    public final int kind;
    public final HomeViewModel $viewModel;
    public final SettingsViewModel $settingsViewModel;

    public ScreenLambda(HomeViewModel homeViewModel, SettingsViewModel settingsViewModel, int i, int i2) {
        this.kind = i2;
        $viewModel = homeViewModel;
        $settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 $composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).getClass();
        int it;
        // Kind 0 selects HomeContent and every other value selects SettingsContent; both pass 1
        // through b_2.D as the flag word, and the Integer argument is dropped after unboxing.
        switch (kind) {
            case 0:
                it = androidx.compose.runtime.b_2.D(1);
                ComposeUi.HomeContent($viewModel, $settingsViewModel, $composer, it);
                return Y3.y_2.a;
            default:
                it = androidx.compose.runtime.b_2.D(1);
                ComposeUi.SettingsContent($viewModel, $settingsViewModel, $composer, it);
                return Y3.y_2.a;
        }
    }
}
