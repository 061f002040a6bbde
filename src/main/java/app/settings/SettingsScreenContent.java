package app.settings;

import app.launcher.NavigationState;
import app.tellario.presentation.ConnectionState2;
import core.Done;
import functions.ConfigOption;
import functions.NullaryFunction;
import functions.Transform;

/**
 * Holds every argument of the settings screen so the call can be replayed later with the same
 * values.
 */
public final class SettingsScreenContent implements ConfigOption {
    public final ConnectionState2 selectedTab;
    public final boolean fillHeight;
    public final Transform onTabSelected;
    public final Transform onClose;
    public final boolean showBack;
    public final NavigationState theme;
    public final NullaryFunction onBack;
    public final NullaryFunction onRetry;
    public final int flags;

    public SettingsScreenContent(ConnectionState2 connectionState2, boolean fillHeight, Transform transform, Transform transform2, boolean showBack, NavigationState navigationState, NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, int i) {
        this.selectedTab = connectionState2;
        this.fillHeight = fillHeight;
        this.onTabSelected = transform;
        this.onClose = transform2;
        this.showBack = showBack;
        this.theme = navigationState;
        this.onBack = nullaryFunction;
        this.onRetry = nullaryFunction2;
        this.flags = i;
    }

    @Override // functions.ConfigOption
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored flags are combined with bit 1 before going through b_2.D. The casted composer
        // must be non-null.
        ComposeUi.SettingsScreen(this.selectedTab, this.fillHeight, this.onTabSelected, this.onClose, this.showBack, this.theme, this.onBack, this.onRetry, (androidx.compose.runtime.n_2) obj, androidx.compose.runtime.b_2.D(this.flags | 1));
        return Done.INSTANCE;
    }
}
