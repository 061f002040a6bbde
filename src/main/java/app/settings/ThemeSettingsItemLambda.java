/*
 * Supplies one lazy-list item that renders the theme settings section. The heading comes from the
 * theme_custom_label_subtitle string resource. The body is a ThemeSettingsContent built from the
 * captured flag, view model, provider style and state and passed through
 * ContentLambdas.rememberContent. The captured values are only forwarded, so none of them changes
 * what this item draws directly.
 */
package app.settings;

import androidx.compose.runtime.X_2;
import app.home.SettingsViewModel;
import app.tellario.presentation.ProviderStyle;
import app.dallavex.android.R;
import util.CollectionsKt2;
import composable.ContentLambdas;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyItemScope;

public final class ThemeSettingsItemLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Forwarded as the first argument of ThemeSettingsContent; this class never branches on it.
     */
    public final boolean branch;
    public final SettingsViewModel viewModel;
    public final ProviderStyle style;
    public final X_2 extra;

    public ThemeSettingsItemLambda(boolean z, SettingsViewModel settingsViewModel, ProviderStyle providerStyle, X_2 state) {
        this.branch = z;
        this.viewModel = settingsViewModel;
        this.style = providerStyle;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Uses the same gate as the provider section item: flags of 16 give false and composer.R
        // runs, while 17 or 0 give true and the section is built.
        if (composer.O(iIntValue & 1, (iIntValue & 17) != 16)) {
            String sectionTitle = CollectionsKt2.stringResource(
                    R.string.theme_custom_label_subtitle,
                    composer);
            boolean z = this.branch;
            SettingsViewModel settingsViewModel = this.viewModel;
            ComposeUi.SettingsSection(
                    sectionTitle,
                    ContentLambdas.rememberContent(
                            -509363264,
                            new ThemeSettingsContent(
                                    z,
                                    settingsViewModel,
                                    this.style,
                                    this.extra),
                            composer),
                    composer,
                    48);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
