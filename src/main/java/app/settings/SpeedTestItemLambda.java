/*
 * Lazy-list item bodies built over a HomeViewModel and a state holder, chosen by kind. Kind 0 adds
 * a 12-unit spacer and composes ProviderHeader with the current SpeedTestState and a remembered
 * HomeActionRef bound to runSpeedTest. Any other kind composes ComposablesKt.CameraPreview at full
 * width, with HomeCardContent over the same view model and state as its content. Both kinds call R
 * instead when the flag check fails.
 */
package app.settings;

import actions.HomeActionRef;
import home.HomeCardContent;
import app.tellario.presentation.SpeedTestState;
import app.home.HomeViewModel;

public final class SpeedTestItemLambda implements m4.f_2 {
    public final int kind;
    public final HomeViewModel viewModel;
    /**
     * Kind 0 reads this holder's value as a SpeedTestState, while the other kind passes the holder
     * itself to HomeCardContent.
     */
    public final androidx.compose.runtime.X_2 stateFlow;

    public SpeedTestItemLambda(HomeViewModel homeViewModel, androidx.compose.runtime.X_2 state, int i3) {
        this.kind = i3;
        this.viewModel = homeViewModel;
        this.stateFlow = state;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int i3 = this.kind;
        g0.c_2 lazyItemScope = (g0.c_2) obj;
        switch (i3) {
            case 0: {
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj2;
                int intValue2 = (Integer) obj3;
                n4.k_2.e(lazyItemScope, "$this$item");
                // Example: intValue2 = 16 gives (16 & 0x11) == 16, so O gets false. 17 gives 17,
                // so O gets true. When O returns false only R runs.
                if (composer2.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 12), composer2);
                    SpeedTestState speedTestState = (SpeedTestState) this.stateFlow.getValue();
                    HomeViewModel homeViewModel = this.viewModel;
                    boolean changed = composer2.i(homeViewModel);
                    Object remembered = composer2.L();
                    // The HomeActionRef is built and stored only when homeViewModel changed or
                    // nothing was stored. Otherwise the earlier reference is reused.
                    if (changed || remembered == androidx.compose.runtime.k_2.a) {
                        HomeActionRef runSpeedTest = new HomeActionRef(0, homeViewModel, HomeViewModel.class, "runSpeedTest", "runSpeedTest()V", 0, 5);
                        composer2.h0(runSpeedTest);
                        remembered = runSpeedTest;
                    }
                    // The stored value is cast to n4.i_2 and then to m4.a_2, so whatever is stored
                    // must be both types or the cast throws.
                    ServerComponentsKt.ProviderHeader(speedTestState, (m4.a_2) (n4.i_2) remembered, composer2, 0);
                } else {
                    composer2.R();
                }
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) obj2;
                int intValue3 = (Integer) obj3;
                n4.k_2.e(lazyItemScope, "$this$item");
                if (composer3.O(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // 3078 and 6 are passed unchanged, with false as the second argument and the
                    // full-width modifier first.
                    ComposablesKt.CameraPreview(androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0F), false, E0.h_2.e(535223280, new HomeCardContent(this.viewModel, this.stateFlow), composer3), composer3, 3078, 6);
                } else {
                    composer3.R();
                }
                return Y3.y_2.a;
            }
        }
    }
}
