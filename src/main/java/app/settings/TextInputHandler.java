/*
 * Applies a text input to the settings view model, and kind decides how the string is used. Kinds
 * 0 and 2 turn it into an int and start a coroutine. Kind 1 parses a visibility value and starts
 * an ObserveConfigJob. Every other kind stores the text with setSecondaryText.
 */
package app.settings;

import app.home.ObserveConfigJob;
import app.home.SelectServerCoroutine;
import app.home.SetIntSettingCoroutine;
import app.home.SettingsViewModel;
import app.tellario.presentation.HomeVisibility;
import parsing.HomeVisibilityParser;

public final class TextInputHandler implements m4.c_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    /**
     * mask is stored as kind and only selects a branch. Kinds 3 and 4 and any value outside 0 to 4
     * all call setSecondaryText.
     */
    public TextInputHandler(SettingsViewModel model, int mask) {
        this.kind = mask;
        this.viewModel = model;
    }

    @Override
    public final Object o(Object obj) {
        int kind = this.kind;
        String text = (String) obj;
        switch (kind) {
            case 0: {
                // Input that is not a whole number is ignored.
                Number number = v4.u_2.C(v4.n_2.o0(text).toString());
                if (number != null) {
                    int intValue = number.intValue();
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // Unlike kinds 1 and 2, this kind starts its job through the view model's
                    // runInScope rather than on the U_2.g scope.
                    settingsViewModel.runInScope(new SelectServerCoroutine(settingsViewModel, intValue, null));
                }
                return Y3.y_2.a;
            }
            case 1: {
                // There is no early exit in this branch, so whatever parseVpnScope returns is
                // passed to a new job for every input.
                HomeVisibility visibility = HomeVisibilityParser.parseVpnScope(text);
                SettingsViewModel settingsViewModel = this.viewModel;
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null,
                        new ObserveConfigJob(settingsViewModel, visibility, null), 3);
                return Y3.y_2.a;
            }
            case 2: {
                // Integer.parseInt throws NumberFormatException for empty or non-numeric text, and
                // such input is ignored.
                int parsed;
                try {
                    // The raw text is parsed without going through o0 first, so an input such as "
                    // 5" makes parseInt throw and is dropped.
                    parsed = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    return Y3.y_2.a;
                }
                SettingsViewModel settingsViewModel = this.viewModel;
                y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null,
                        new SetIntSettingCoroutine(settingsViewModel, parsed, null), 3);
                return Y3.y_2.a;
            }
            case 3:
                this.viewModel.setSecondaryText(text);
                return Y3.y_2.a;
            case 4:
                this.viewModel.setSecondaryText(text);
                return Y3.y_2.a;
            default:
                this.viewModel.setSecondaryText(text);
                return Y3.y_2.a;
        }
    }
}
