/*
 * Supplies one lazy-list item that renders a settings section. The heading comes from the
 * section_remote_label_mux string resource. ComposeUi.SettingsSection receives a content lambda,
 * ProviderSettingsLambda, built from every captured value and passed through
 * ContentLambdas.rememberContent. The view model, colors, title and four states are only forwarded
 * here, so the inner lambda decides how they are used. When composer.O returns false, composer.R
 * is called instead and no section is built.
 */
package app.settings;

import androidx.compose.runtime.X_2;
import app.home.SettingsViewModel;
import app.dallavex.android.R;
import util.CollectionsKt2;
import composable.ContentLambdas;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyItemScope;

public final class ProviderSettingsItemLambda implements m4.f_2 {
    /**
     * Handed on to ProviderSettingsLambda; it is not the section heading, which comes from the
     * string resource.
     */
    public final String title;
    public final TellarioColors colors;
    public final SettingsViewModel viewModel;
    public final X_2 firstState;
    public final X_2 secondState;
    public final X_2 thirdState;
    public final X_2 fourthState;

    public ProviderSettingsItemLambda(SettingsViewModel settingsViewModel, TellarioColors tellarioColors, String str, X_2 state, X_2 state2, X_2 state3, X_2 state4) {
        this.viewModel = settingsViewModel;
        this.colors = tellarioColors;
        this.title = str;
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
        this.fourthState = state4;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear: 16
        // gives false, while 17 and 0 give true.
        if (composer.O(iIntValue & 1, (iIntValue & 17) != 16)) {
            String sectionTitle = CollectionsKt2.stringResource(
                    R.string.section_remote_label_mux,
                    composer);
            SettingsViewModel settingsViewModel = this.viewModel;
            X_2 thirdState = this.thirdState;
            X_2 fourthState = this.fourthState;
            TellarioColors tellarioColors = this.colors;
            String title = this.title;
            X_2 firstState = this.firstState;
            X_2 secondState = this.secondState;
            // The content lambda is wrapped by rememberContent with a fixed key and the current
            // composer before SettingsSection receives it, and 48 is passed unchanged as the last
            // argument.
            ComposeUi.SettingsSection(
                    sectionTitle,
                    ContentLambdas.rememberContent(
                            -1366677221,
                            new ProviderSettingsLambda(settingsViewModel, tellarioColors, title, firstState, secondState, thirdState, fourthState),
                            composer),
                    composer,
                    48);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
