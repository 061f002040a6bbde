/*
 * Composes one item: a section titled by string resource 2131689986 whose body is a
 * WidgetSettingsScreen. That screen is built from the view model and all ten other stored values.
 * Every call creates a new WidgetSettingsScreen and wraps it with E0.h_2.e under the fixed key
 * -1760277922 before handing it to ComposeUi.Section.
 */
package app.settings;

import util.CollectionsKt2;
import app.home.SettingsViewModel;

public final class ServersSectionItem implements m4.f_2 {
    /**
     * Fields are forwarded to WidgetSettingsScreen by position in declaration order. A field added
     * here, or moved, must match that constructor's parameter order.
     */
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.X_2 connectedState;
    public final androidx.compose.runtime.X_2 serversState;
    public final androidx.compose.runtime.X_2 selectedServerState;
    public final androidx.compose.runtime.X_2 pingState;
    public final androidx.compose.runtime.X_2 errorState;
    public final androidx.compose.runtime.X_2 loadingState;
    public final androidx.compose.runtime.X_2 expandedState;
    public final TellarioColors theme;
    public final androidx.compose.runtime.X_2 titleState;
    /**
     * Kept apart from loadingState; both are passed on, each in its own position.
     */
    public final androidx.compose.runtime.X_2 loadingState2;

    public ServersSectionItem(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 connectedState, androidx.compose.runtime.X_2 serversState, androidx.compose.runtime.X_2 selectedServerState, androidx.compose.runtime.X_2 pingState, androidx.compose.runtime.X_2 errorState, androidx.compose.runtime.X_2 loadingState, androidx.compose.runtime.X_2 expandedState, TellarioColors tellarioColors, androidx.compose.runtime.X_2 titleState, androidx.compose.runtime.X_2 loadingState2) {
        this.viewModel = settingsViewModel;
        this.connectedState = connectedState;
        this.serversState = serversState;
        this.selectedServerState = selectedServerState;
        this.pingState = pingState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.expandedState = expandedState;
        this.theme = tellarioColors;
        this.titleState = titleState;
        this.loadingState2 = loadingState2;
    }

    @Override
    public final Object i(Object scopeValue, Object composerValue, Object changedValue) {
        g0.c_2 lazyItemScope = (g0.c_2) scopeValue;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerValue;
        int intValue = (Integer) changedValue;
        n4.k_2.e(lazyItemScope, "$this$item");
        // When composer.O(...) with the flags masked by 0x11 returns false, the section is skipped
        // and composer.R() runs instead.
        if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
            String stringResource = CollectionsKt2.stringResource(2131689986, composer);
            WidgetSettingsScreen widgetSettingsScreen = new WidgetSettingsScreen(this.viewModel, this.connectedState, this.serversState, this.selectedServerState, this.pingState, this.errorState, this.loadingState, this.expandedState, this.theme, this.titleState, this.loadingState2);
            ComposeUi.Section(stringResource, E0.h_2.e(-1760277922, widgetSettingsScreen, composer), composer, 48);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
