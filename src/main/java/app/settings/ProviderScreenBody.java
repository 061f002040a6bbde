package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.SubscriptionChoice;
import app.tellario.presentation.WelcomeState;

import java.util.List;

/**
 * The provider screen's body in its box (ProviderScreenContent hands it every value in its own
 * order): the top-level screen that component names, the home content for HOME and the settings
 * page for SETTINGS, whose back puts HOME into screenState. The other values are held for the
 * screen's parts and not read by this body.
 */
public final class ProviderScreenBody implements m4.f_2 {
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

    public ProviderScreenBody(boolean compact, boolean expanded, NavigationCallbacks navigationCallbacks, Component component, WelcomeState welcomeState, androidx.compose.runtime.X_2 screenState, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 countryState, androidx.compose.runtime.X_2 nameState, androidx.compose.runtime.X_2 activeState, androidx.compose.runtime.X_2 enabledState, String title, ProviderStyle primaryStyle, ProviderStyle secondaryStyle, HomeViewModel homeViewModel, SubscriptionChoice subscriptionChoice, List items, androidx.compose.runtime.X_2 warningState, ProviderStyle accentStyle, androidx.compose.runtime.X_2 expandedState, androidx.compose.runtime.X_2 codeState) {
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
        this.title = title;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.homeViewModel = homeViewModel;
        this.subscriptionChoice = subscriptionChoice;
        this.items = items;
        this.warningState = warningState;
        this.accentStyle = accentStyle;
        this.expandedState = expandedState;
        this.codeState = codeState;
    }

    @Override
    public final Object i(Object scope, Object composerObj, Object changedObj) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            if (this.component == Component.SETTINGS) {
                androidx.compose.runtime.X_2 screen = this.screenState;
                m4.a_2 onBack = new m4.a_2() {
                    @Override
                    public Object b() {
                        screen.setValue(Component.HOME);
                        return Y3.y_2.a;
                    }
                };
                TellarioComponentsKt.SettingsPage(this.settingsViewModel, onBack, composer, 0);
            } else {
                TellarioComponentsKt.HomeContent(this.homeViewModel, composer, 0);
            }
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
