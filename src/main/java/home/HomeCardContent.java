/*
 * Builds the home card's speed-test header by passing the held state's current SpeedTestState to
 * ServerComponentsKt.ProviderHeader, with an action that calls the view model's runSpeedTest. The
 * action is cached through the composer. It is made again only when the view model changed or the
 * cached value is the k_2.a marker. When the check on the changed bits fails, no header is built.
 */
package home;

import actions.HomeActionRef;
import app.home.HomeViewModel;
import app.settings.ServerComponentsKt;
import app.tellario.presentation.SpeedTestState;

/**
 * The home card's content: the speed-test header over the state's current speed-test state, its
 * action running the view model's speed test.
 */
public final class HomeCardContent implements m4.e_2 {
    public final HomeViewModel viewModel;
    public final androidx.compose.runtime.X_2 state;

    public HomeCardContent(HomeViewModel viewModel, androidx.compose.runtime.X_2 state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            HomeViewModel homeViewModel = this.viewModel;
            boolean changedVm = composer.i(homeViewModel);
            Object remembered = composer.L();
            // Because a new HomeActionRef is stored only in these cases, later recompositions with
            // the same view model reuse one action object.
            if (changedVm || remembered == androidx.compose.runtime.k_2.a) {
                remembered = new HomeActionRef(0, homeViewModel, HomeViewModel.class, "runSpeedTest", "runSpeedTest()V", 0, 5);
                composer.h0(remembered);
            }
            ServerComponentsKt.ProviderHeader((SpeedTestState) this.state.getValue(), (m4.a_2) (n4.i_2) remembered, composer, 0);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
