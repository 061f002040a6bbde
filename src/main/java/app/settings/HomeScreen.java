/*
 * Renders the welcome flow by passing ComposeUi.render the current step, the visible flag, the
 * visibleState value, the view model's uiState and four callbacks. k takes one of two paths: when
 * composer.O accepts the bits of the int argument, it builds or reuses the callbacks and renders;
 * otherwise it calls composer.R and renders nothing. Both paths return Y3.y_2.a.
 */
package app.settings;

import app.components.StateUpdateAction;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.WelcomeState;

public final class HomeScreen implements m4.e_2 {
    public final WelcomeState state;
    public final boolean visible;
    public final androidx.compose.runtime.X_2 scope;
    public final HomeViewModel viewModel;
    public final SettingsViewModel repository;
    public final androidx.compose.runtime.X_2 urlState;
    public final androidx.compose.runtime.X_2 errorState;
    public final androidx.compose.runtime.X_2 visibleState;

    public HomeScreen(WelcomeState state,
               boolean visible,
               androidx.compose.runtime.X_2 scope,
               HomeViewModel viewModel,
               SettingsViewModel repository,
               androidx.compose.runtime.X_2 urlState,
               androidx.compose.runtime.X_2 errorState,
               androidx.compose.runtime.X_2 visibleState) {
        this.state = state;
        this.visible = visible;
        this.scope = scope;
        this.viewModel = viewModel;
        this.repository = repository;
        this.urlState = urlState;
        this.errorState = errorState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int iIntValue = (Integer) obj2;
        // With an int argument of 2, composer.O gets 0 and false, because 2 & 3 equals 2; with 3,
        // it gets 1 and true.
        if (composer.O(iIntValue & 1, (iIntValue & 3) != 2)) {
            WelcomeState state = this.state;
            androidx.compose.runtime.X_2 scope = this.scope;
            boolean scopeChanged = composer.g(scope);
            Object objL = composer.L();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // The object from L() is kept unless the scope check reports true or L() returned the
            // k_2.a marker; only then is a new StateUpdateAction(scope, 3) built and passed to h0.
            if (scopeChanged || objL == empty) {
                objL = new StateUpdateAction(scope, 3);
                composer.h0(objL);
            }
            m4.c_2 d = (m4.c_2) objL;

            HomeViewModel homeViewModel = this.viewModel;
            boolean viewModelChanged = composer.i(homeViewModel);
            Object objL2 = composer.L();
            if (viewModelChanged || objL2 == empty) {
                // Wraps HomeViewModel.addSubscriptionUrl as a one-argument callback, rebuilt only
                // when the view-model check or the marker test calls for it.
                N0.y_2 reference = new N0.y_2(1, homeViewModel, HomeViewModel.class, "addSubscriptionUrl",
                        "addSubscriptionUrl(Ljava/lang/String;)V", 0, 6);
                composer.h0(reference);
                objL2 = reference;
            }
            m4.c_2 d2 = (m4.c_2) (n4.i_2) objL2;
            // Read on every pass through this branch, so render gets the current visibleState even
            // when no callback is rebuilt.
            boolean zBooleanValue = (Boolean) this.visibleState.getValue();
            boolean zG = composer.g(state);
            SettingsViewModel repository = this.repository;
            // The non-short-circuit | makes every check call run, even after an earlier one
            // returns true.
            boolean repoChanged = zG | composer.i(repository);
            androidx.compose.runtime.X_2 urlState = this.urlState;
            boolean urlChanged = repoChanged | composer.g(urlState);
            androidx.compose.runtime.X_2 errorState = this.errorState;
            boolean anyChanged = urlChanged | composer.g(errorState) | composer.g(scope);
            Object objL3 = composer.L();
            if (anyChanged || objL3 == empty) {
                // Takes the same five inputs as the action below; the two dialog actions differ
                // only in the last argument, 3 here and 4 there.
                HomeDialogAction action = new HomeDialogAction(state, repository, urlState, errorState, scope, 3);
                composer.h0(action);
                objL3 = action;
            }
            m4.a_2 p0 = (m4.a_2) objL3;

            // Repeats the five checks instead of reusing anyChanged, so each check runs a second
            // time for this slot.
            boolean anyChanged2 = composer.g(state) | composer.i(repository) | composer.g(urlState)
                    | composer.g(errorState) | composer.g(scope);
            Object objL4 = composer.L();
            if (anyChanged2 || objL4 == empty) {
                HomeDialogAction action2 = new HomeDialogAction(state, repository, urlState, errorState, scope, 4);
                composer.h0(action2);
                objL4 = action2;
            }
            m4.a_2 p1 = (m4.a_2) objL4;
            boolean visible = this.visible;
            ComposeUi.render(state.step, visible, d, d2, zBooleanValue, homeViewModel.uiState, p0, p1, composer, 0);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
