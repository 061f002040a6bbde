/*
 * Carries twenty-one values for a provider screen and, when k runs, passes all of them in the same
 * order to a new ProviderScreenBody. That body is wrapped by E0.h_2.e under a fixed key and placed
 * in f0.d_2.a with androidx.compose.foundation.layout.c_2.c as its modifier. This class reads none
 * of the values itself; it only captures them. Eight of the parameters are
 * androidx.compose.runtime.X_2 holders, three are ProviderStyle and two are boolean. A swap
 * between parameters of the same type in either argument list would still compile and silently
 * change which state the body sees.
 */
package app.settings;



import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.SubscriptionChoice;
import app.tellario.presentation.WelcomeState;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;

import java.util.List;

public final class ProviderScreenContent implements m4.e_2 {
    public final boolean compact;
    public final boolean expanded;
    public final NavigationCallbacks navigationCallbacks;
    public final Component component;
    public final WelcomeState welcomeState;
    public final androidx.compose.runtime.X_2 screenState;
    public final SettingsViewModel settingsViewModel;
    public final androidx.compose.runtime.X_2 countryState;
    public final androidx.compose.runtime.X_2 nameState;
    public final androidx.compose.runtime.X_2 activeState;
    public final androidx.compose.runtime.X_2 enabledState;
    public final String title;
    public final ProviderStyle primaryStyle;
    public final ProviderStyle secondaryStyle;
    public final HomeViewModel homeViewModel;
    public final SubscriptionChoice subscriptionChoice;
    public final List items;
    public final androidx.compose.runtime.X_2 warningState;
    public final ProviderStyle accentStyle;
    public final androidx.compose.runtime.X_2 expandedState;
    public final androidx.compose.runtime.X_2 codeState;

    /**
     * The parameter str is stored as title and list as items; every other parameter lands in the
     * field of the same name.
     */
    public ProviderScreenContent(boolean compact, boolean expanded, NavigationCallbacks navigationCallbacks, Component component, WelcomeState welcomeState, androidx.compose.runtime.X_2 screenState, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 countryState, androidx.compose.runtime.X_2 nameState, androidx.compose.runtime.X_2 activeState, androidx.compose.runtime.X_2 enabledState, String str, ProviderStyle primaryStyle, ProviderStyle secondaryStyle, HomeViewModel homeViewModel, SubscriptionChoice subscriptionChoice, List list, androidx.compose.runtime.X_2 warningState, ProviderStyle accentStyle, androidx.compose.runtime.X_2 expandedState, androidx.compose.runtime.X_2 codeState) {
        this.compact = compact;
        this.expanded = expanded;
        this.navigationCallbacks = navigationCallbacks;
        this.component = component;
        this.welcomeState = welcomeState;
        this.screenState = screenState;
        this.settingsViewModel = settingsViewModel;
        this.countryState = countryState;
        this.nameState = nameState;
        this.activeState = activeState;
        this.enabledState = enabledState;
        this.title = str;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.homeViewModel = homeViewModel;
        this.subscriptionChoice = subscriptionChoice;
        this.items = list;
        this.warningState = warningState;
        this.accentStyle = accentStyle;
        this.expandedState = expandedState;
        this.codeState = codeState;
    }

    @Override
    public final Object k(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int flags = (Integer) flagsObj;
        // The body is built only when composer.O returns true for the low flag bit and for (flags
        // & 3) != 2; otherwise composer.R() is called and nothing is emitted.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // A new ProviderScreenBody is created on every pass that gets past the check above,
            // holding the current field values.
            f0.d_2.a(fillMaxSize, null,
                    E0.h_2.e(-1947642497,
                    new ProviderScreenBody(this.compact, this.expanded, this.navigationCallbacks, this.component, this.welcomeState,
                            this.screenState, this.settingsViewModel, this.countryState, this.nameState, this.activeState,
                            this.enabledState, this.title, this.primaryStyle, this.secondaryStyle, this.homeViewModel,
                            this.subscriptionChoice, this.items, this.warningState, this.accentStyle, this.expandedState,
                            this.codeState),
                    composer), composer, 3078);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
