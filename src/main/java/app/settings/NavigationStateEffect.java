/*
 * Decides one navigation step from the connection flag and the welcome state. It applies that step
 * either by writing one of the held state objects or by delegating to
 * SettingsScreenKt.handleWelcome. All inputs are fixed at construction, so each b() call picks its
 * branch from those same values.
 */
package app.settings;

import app.home.SettingsViewModel;
import app.tellario.presentation.WelcomeState;
import app.tellario.presentation.WelcomeOutcome;

public final class NavigationStateEffect implements m4.a_2 {
    public final boolean connected;
    public final WelcomeState welcomeState;
    public final NavigationCallbacks navigationCallbacks;
    public final androidx.compose.runtime.X_2 startDestination;
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.X_2 loadingState;
    public final androidx.compose.runtime.X_2 errorState;
    public final androidx.compose.runtime.X_2 backTarget;
    public final androidx.compose.runtime.X_2 destinationRoute;

    public NavigationStateEffect(boolean connected, WelcomeState welcomeState, NavigationCallbacks navigationCallbacks, androidx.compose.runtime.X_2 mutableState, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 mutableState2, androidx.compose.runtime.X_2 mutableState3, androidx.compose.runtime.X_2 mutableState4, androidx.compose.runtime.X_2 mutableState5) {
        this.connected = connected;
        this.welcomeState = welcomeState;
        this.navigationCallbacks = navigationCallbacks;
        this.startDestination = mutableState;
        this.viewModel = settingsViewModel;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.backTarget = mutableState4;
        this.destinationRoute = mutableState5;
    }

    @Override
    public final Object b() {
        boolean isConnected = this.connected;
        WelcomeState welcomeState = this.welcomeState;
        // welcomeState is dereferenced only when connected is true, so a disconnected call never
        // touches it. Example: connected false with navigationCallbacks null skips the first three
        // branches and writes "HOME" to destinationRoute.
        if (isConnected && welcomeState.canGoBack) {
            this.startDestination.setValue(welcomeState.previous().step.name());
        } else if (isConnected) {
            SettingsScreenKt.handleWelcome(welcomeState, this.viewModel, this.loadingState, this.errorState, this.startDestination, WelcomeOutcome.SKIP);
        } else if (this.navigationCallbacks != null) {
            this.backTarget.setValue(null);
        } else {
            this.destinationRoute.setValue("HOME");
        }
        return Y3.y_2.a;
    }
}
