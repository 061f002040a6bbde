/*
 * Reacts to each emitted ImportResult. When its skipped flag is set, it switches the navigator
 * state to "HOME" and passes an IMPORT_COMPLETED outcome to ComposeUi.handleWelcomeExit, together
 * with the stored welcome state, view model and status states. Results without the flag cause no
 * change.
 */
package app.settings;

import app.tellario.presentation.WelcomeCompletion;
import app.tellario.presentation.WelcomeState;
import app.tellario.presentation.WelcomeOutcome;
import viewmodel.ImportResult;
import app.home.SettingsViewModel;

public final class ImportStateHandler implements B4.h_2 {
    public final WelcomeState importController;
    public final androidx.compose.runtime.X_2 navigator;
    public final SettingsViewModel importProgressState;
    public final androidx.compose.runtime.X_2 importErrorState;
    public final androidx.compose.runtime.X_2 importStatusState;
    /**
     * Handed to handleWelcomeExit unchanged; this class never reads it itself.
     */
    public final androidx.compose.runtime.X_2 ignored;

    public ImportStateHandler(WelcomeState welcomeState, androidx.compose.runtime.X_2 navigator, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 importErrorState, androidx.compose.runtime.X_2 importStatusState, androidx.compose.runtime.X_2 ignored) {
        this.importController = welcomeState;
        this.navigator = navigator;
        this.importProgressState = settingsViewModel;
        this.importErrorState = importErrorState;
        this.importStatusState = importStatusState;
        this.ignored = ignored;
    }

    @Override
    public final Object n(Object value, c4.c_2 continuation) {
        WelcomeCompletion welcomeCompletion;
        // Only a skipped result produces a completion; every other result leaves welcomeCompletion
        // null and falls straight through to the return.
        if (((ImportResult) value).skipped) {
            WelcomeOutcome step = WelcomeOutcome.IMPORT_COMPLETED;
            welcomeCompletion = new WelcomeCompletion(step);
        } else {
            welcomeCompletion = null;
        }
        if (welcomeCompletion != null) {
            this.navigator.setValue("HOME");
            WelcomeOutcome exit = welcomeCompletion.exit;
            // The outcome passed on is always IMPORT_COMPLETED, because that is the only value
            // this method builds.
            ComposeUi.handleWelcomeExit(this.importController, this.importProgressState, this.importErrorState, this.importStatusState, this.ignored, exit);
        }
        return Y3.y_2.a;
    }
}
