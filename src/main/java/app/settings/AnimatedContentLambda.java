/*
 * Supplies the body for an animated content switch: h takes the current target state as a
 * NavigationCallbacks plus a composer and shows either an empty state or a content body. The
 * captured view models, choice, style and callbacks are set once at construction and only passed
 * on, and the same SettingsViewModel reaches both branches.
 */
package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.SubscriptionChoice;

public final class AnimatedContentLambda implements m4.g_2 {
    public final m4.a_2 $onDismiss;
    public final m4.a_2 $onRetry;
    public final SettingsViewModel $onToggleEnabled;
    public final m4.c_2 $onViewInApp;
    public final SubscriptionChoice $reason$inlined;
    public final HomeViewModel $viewModel;
    public final ProviderStyle $viewModel$inlined;

    public AnimatedContentLambda(SettingsViewModel $viewModel2, m4.c_2 transform, m4.a_2 nullaryFunction, HomeViewModel homeViewModel, SubscriptionChoice subscriptionChoice, ProviderStyle providerStyle, m4.a_2 nullaryFunction2) {
        $onToggleEnabled = $viewModel2;
        $onViewInApp = transform;
        $onDismiss = nullaryFunction;
        $viewModel = homeViewModel;
        $reason$inlined = subscriptionChoice;
        $viewModel$inlined = providerStyle;
        $onRetry = nullaryFunction2;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        Z.m_2 $this$AnimatedContent = (Z.m_2) obj;
        NavigationCallbacks appState = (NavigationCallbacks) obj2;
        androidx.compose.runtime.n_2 $composer = (androidx.compose.runtime.n_2) obj3;
        int $dirty = (Integer) obj4;
        n4.k_2.e($this$AnimatedContent, "$this$AnimatedContent");
        SettingsViewModel settingsViewModel = $onToggleEnabled;
        // A null state selects ComposeUi.EmptyState, which gets the SettingsViewModel and the
        // $onViewInApp callback, with a flag word of 0.
        if (appState == null) {
            $composer.W(-1696968427);
            SettingsViewModel settingsViewModel2 = settingsViewModel;
            ComposeUi.EmptyState(settingsViewModel2, $onViewInApp, $composer, 0);
            $composer.q(false);
        } else {
            $composer.W(-1696858253);
            // The inner content is an ImportScreenLambda over the non-null state, wrapped by
            // E0.h_2.e before it goes to ContentBody.
            E0.g_2 content$iv = E0.h_2.e(-1574512944, new ImportScreenLambda(appState, $viewModel, settingsViewModel, $reason$inlined, $viewModel$inlined, $onRetry), $composer);
            // Bits 4 to 6 of $dirty are shifted into bits 1 to 3 and 0x180 is added; for example
            // $dirty 48 gives 48 >> 3 = 6, 6 & 14 = 6, then 6 | 384 = 390.
            ComposeUi.ContentBody(appState, $onDismiss, content$iv, $composer, ($dirty >> 3) & 0xe | 0x180);
            $composer.q(false);
        }
        return Y3.y_2.a;
    }
}
