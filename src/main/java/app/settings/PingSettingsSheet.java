/*
 * Draws one of two buttons, chosen by caseIndex. Case 0 uses primaryButtonContent and a
 * LaunchAction built with 2, and any other value uses secondaryButtonContent and a LaunchAction
 * built with 1. Both build the click callback from the HomeViewModel and the
 * ExternalDeepLinkPrompt, store it in the composer and reuse it until a check on either input
 * returns true.
 */
package app.settings;

import app.cache.ExternalDeepLinkPrompt;
import app.home.HomeViewModel;

/**
 * Composable button content; {@link #caseIndex} selects which action and label are used.
 */
public final class PingSettingsSheet implements m4.e_2 {

    /**
     * 0 selects the primary button, and every other value selects the secondary one.
     */
    public final int caseIndex;

    public final HomeViewModel stateHolder;
    public final ExternalDeepLinkPrompt prompt;

    /**
     * caseIndex is passed last; nothing is read until k runs.
     */
    public PingSettingsSheet(HomeViewModel homeViewModel, ExternalDeepLinkPrompt prompt, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = homeViewModel;
        this.prompt = prompt;
    }

    /**
     * Casts the composer and flags like the settings content does, and draws only when composer.O
     * accepts flags & 1 and (flags & 3) != 2. Otherwise it calls composer.R.
     */
    @Override
    public final Object k(Object composerObject, Object flagsObject) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        I0.m_2 modifier = I0.m_2.a;
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        int index = this.caseIndex;
        HomeViewModel homeViewModel = this.stateHolder;
        ExternalDeepLinkPrompt prompt = this.prompt;
        switch (index) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    boolean viewModelChanged = composer.i(homeViewModel);
                    // The non-short-circuit | means composer.g runs for the prompt even when the
                    // view model check already returned true.
                    boolean changed = viewModelChanged | composer.g(prompt);
                    Object onClick = composer.L();
                    if (changed || onClick == empty) {
                        // LaunchAction receives both objects and 2; the other branch passes 1
                        // instead.
                        onClick = new LaunchAction(homeViewModel, prompt, 2);
                        composer.h0(onClick);
                    }
                    // Both branches wrap the same base modifier with cardSurface using
                    // j0.e_2.b(14) and true, so only the click action and the button content
                    // differ.
                    v0.w_2.e((kotlin.jvm.functions.Function0) onClick, ComposeUi.cardSurface(modifier, j0.e_2.b(14), true), false, null, null, null, null, ComposeUi.primaryButtonContent, composer, 805306368);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    boolean viewModelChanged = composer.i(homeViewModel);
                    boolean changed = viewModelChanged | composer.g(prompt);
                    Object onClick = composer.L();
                    if (changed || onClick == empty) {
                        onClick = new LaunchAction(homeViewModel, prompt, 1);
                        composer.h0(onClick);
                    }
                    v0.w_2.e((kotlin.jvm.functions.Function0) onClick, ComposeUi.cardSurface(modifier, j0.e_2.b(14), true), false, null, null, null, null, ComposeUi.secondaryButtonContent, composer, 805306368);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
