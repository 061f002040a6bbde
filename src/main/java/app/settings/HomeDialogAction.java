package app.settings;

import app.home.SettingsViewModel;
import app.tellario.presentation.WelcomeState;

/**
 * The welcome screen's finishing buttons (HomeScreen): the same actions as ConfigActionLambda with
 * the same arguments and mode (3 finishes with SKIP, 4 with ALREADY_CONFIGURED), under the
 * Function0 name m4.a_2 that the screen casts them to.
 */
public final class HomeDialogAction implements m4.a_2 {
    public final ConfigActionLambda action;

    public HomeDialogAction(WelcomeState welcomeState, SettingsViewModel viewModel, androidx.compose.runtime.X_2 state,
            androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, int mode) {
        this.action = new ConfigActionLambda(welcomeState, viewModel, state, state2, state3, mode);
    }

    @Override
    public final Object b() {
        return this.action.invoke();
    }
}
