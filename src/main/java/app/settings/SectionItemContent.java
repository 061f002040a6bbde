package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.RoutingPresentation;

/**
 * The body of ScreenSection's cards, chosen by kind. Kind 1 (settings list) shows the current
 * routing mode: its title, subtitle and selected-count text. Kind 2 (home list) is the
 * subscription URL input, adding through HomeViewModel.addSubscriptionUrl, busy while the
 * second state holds true.
 */
public final class SectionItemContent implements m4.e_2 {
    public final int kind;
    public final Object model;
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 first;
    public final Object viewModel;
    public final androidx.compose.runtime.X_2 second;
    public final androidx.compose.runtime.X_2 third;

    /** Kind 1: routing, colors, saveResult, the settings view model, reloadKey. */
    public SectionItemContent(RoutingPresentation routing, TellarioColors colors, androidx.compose.runtime.X_2 saveResult,
            SettingsViewModel viewModel, androidx.compose.runtime.X_2 reloadKey, int kind) {
        this.kind = kind;
        this.model = routing;
        this.colors = colors;
        this.first = saveResult;
        this.viewModel = viewModel;
        this.second = reloadKey;
        this.third = null;
    }

    /** Kind 2: the home view model, then its three states around colors. */
    public SectionItemContent(HomeViewModel homeViewModel, androidx.compose.runtime.X_2 input, TellarioColors colors,
            androidx.compose.runtime.X_2 busy, androidx.compose.runtime.X_2 result, int kind) {
        this.kind = kind;
        this.model = null;
        this.viewModel = homeViewModel;
        this.first = input;
        this.colors = colors;
        this.second = busy;
        this.third = result;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 1) {
                RoutingPresentation routing = (RoutingPresentation) this.model;
                ComposeUi.SettingsRow(routing.modeTitle, routing.modeSubtitle, null, null, routing.selectedCountText, null, null, null,
                        composer, 0, 0);
            } else {
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                boolean instanceChanged = composer.i(homeViewModel);
                Object addAction = composer.L();
                if (instanceChanged || addAction == androidx.compose.runtime.k_2.a) {
                    addAction = new N0.y_2(1, homeViewModel, HomeViewModel.class, "addSubscriptionUrl", "addSubscriptionUrl(Ljava/lang/String;)V", 0, 8);
                    composer.h0(addAction);
                }
                ComposeUi.SubscriptionUrlInput((m4.c_2) ((n4.i_2) addAction), null, false,
                        Boolean.TRUE.equals(this.second.getValue()), homeViewModel.effectsFlow, composer, 0, 2);
            }
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
