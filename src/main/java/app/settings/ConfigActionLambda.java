/*
 * Runs one welcome-flow action chosen by mode. Modes 0 and 3 end the flow through
 * ComposeUi.finishWelcome with SKIP, and mode 1 or any value above 3 ends it with
 * ALREADY_CONFIGURED. Mode 2 steps back one screen when the WelcomeState allows it and ends the
 * flow as skipped otherwise. The three state holders and the SettingsViewModel are handed on to
 * finishWelcome; only a back step writes to firstState. The five-argument constructor fixes mode
 * 2, and the six-argument one takes the mode from its caller.
 */
package app.settings;

import androidx.compose.runtime.X_2;
import app.home.SettingsViewModel;
import app.tellario.presentation.WelcomeOutcome;
import app.tellario.presentation.WelcomeState;
import kotlin.Unit;

public final class ConfigActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 reaches the default branch, which
     * behaves like mode 1.
     */
    public final int mode;
    public final WelcomeState welcomeState;
    public final X_2 firstState;
    public final X_2 secondState;
    public final X_2 thirdState;
    public final SettingsViewModel profile;

    /**
     * Fixes mode 2, the back action.
     */
    public ConfigActionLambda(WelcomeState welcomeState, X_2 state, SettingsViewModel settingsViewModel, X_2 state2, X_2 state3) {
        this.mode = 2;
        this.welcomeState = welcomeState;
        this.firstState = state;
        this.profile = settingsViewModel;
        this.secondState = state2;
        this.thirdState = state3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                WelcomeState welcomeState = this.welcomeState;
                WelcomeOutcome destination = WelcomeOutcome.SKIP;
                ComposeUi.finishWelcome(welcomeState, this.profile, this.firstState, this.secondState, this.thirdState, destination);
                return Unit.INSTANCE;
            case 1:
                WelcomeState welcomeState2 = this.welcomeState;
                WelcomeOutcome destination2 = WelcomeOutcome.ALREADY_CONFIGURED;
                ComposeUi.finishWelcome(welcomeState2, this.profile, this.firstState, this.secondState, this.thirdState, destination2);
                return Unit.INSTANCE;
            case 2:
                WelcomeState welcomeState3 = this.welcomeState;
                // With a previous step available, only firstState changes, to the name of that
                // step's enum constant; otherwise the flow is ended with SKIP.
                if (welcomeState3.canGoBack) {
                    this.firstState.setValue(welcomeState3.previous().step.name());
                } else {
                    WelcomeOutcome destination3 = WelcomeOutcome.SKIP;
                    ComposeUi.finishWelcome(welcomeState3, this.profile, this.secondState, this.thirdState, this.firstState, destination3);
                }
                return Unit.INSTANCE;
            case 3:
                WelcomeState welcomeState4 = this.welcomeState;
                WelcomeOutcome destination4 = WelcomeOutcome.SKIP;
                ComposeUi.finishWelcome(welcomeState4, this.profile, this.firstState, this.secondState, this.thirdState, destination4);
                return Unit.INSTANCE;
            default:
                WelcomeState welcomeState5 = this.welcomeState;
                WelcomeOutcome destination5 = WelcomeOutcome.ALREADY_CONFIGURED;
                ComposeUi.finishWelcome(welcomeState5, this.profile, this.firstState, this.secondState, this.thirdState, destination5);
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode comes from the caller; e.g. 0 or 3 finish with SKIP, while 1 or 7 finish with
     * ALREADY_CONFIGURED.
     */
    public ConfigActionLambda(WelcomeState welcomeState, SettingsViewModel settingsViewModel, X_2 state, X_2 state2, X_2 state3, int i) {
        this.mode = i;
        this.welcomeState = welcomeState;
        this.profile = settingsViewModel;
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
    }
}
