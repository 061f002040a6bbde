/*
 * Composable lambda object that calls ComposeUi.SettingsScreen with the arguments captured at
 * construction and the composer it receives, passing b_2.D(flags | 1) as the final int.
 */
package app.settings;

import kotlinx.coroutines.flow.Flow;
import app.tellario.presentation.WelcomeStep;
import kotlin.Unit;

public final class SettingsScreenContent implements m4.e_2 {
    public final WelcomeStep selectedTab;
    public final boolean fillHeight;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final kotlin.jvm.functions.Function1 onClose;
    public final boolean showBack;
    public final Flow theme;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final int flags;

    /**
     * Parameters map to fields in order, except that the Flow named navigationState is stored as
     * theme; the last int becomes flags.
     */
    public SettingsScreenContent(WelcomeStep connectionState2, boolean fillHeight, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function1 transform2, boolean showBack, Flow navigationState, kotlin.jvm.functions.Function0 nullaryFunction, kotlin.jvm.functions.Function0 nullaryFunction2, int i) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object k(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // flags | 1 always sets the lowest bit before b_2.D, so flags 0 becomes 1, 6 becomes 7,
        // and 7 stays 7.
        ComposeUi.SettingsScreen(this.selectedTab, this.fillHeight, this.onTabSelected, this.onClose, this.showBack, this.theme, this.onBack, this.onRetry, (androidx.compose.runtime.n_2) obj, androidx.compose.runtime.b_2.D(this.flags | 1));
        return Unit.INSTANCE;
    }
}
