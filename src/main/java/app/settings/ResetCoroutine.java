/*
 * A coroutine body that, when run, launches CheckEmptyListJob for the settings view model in the
 * scope androidx.lifecycle.U_2.g returns for that model, then returns the unit value. k creates a
 * fresh instance through p and runs its t. p copies only the view model and ignores its value
 * argument.
 */
package app.settings;

import app.home.CheckEmptyListJob;
import app.home.SettingsViewModel;

public final class ResetCoroutine extends e4.i_2 implements m4.e_2 {
    public final SettingsViewModel viewModel;

    public ResetCoroutine(SettingsViewModel settingsViewModel, c4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        ((ResetCoroutine) p((c4.c_2) continuation, (y4.A_2) scope)).t(Y3.y_2.a);
        return Y3.y_2.a;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object value) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object t(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to t2.D_2.Y before any work is done.
        t2.D_2.Y(result);
        SettingsViewModel settingsViewModel = this.viewModel;
        // The job is started, not awaited, so t returns as soon as the launch call does.
        y4.C_2.t(androidx.lifecycle.U_2.g(settingsViewModel), null, null, new CheckEmptyListJob(settingsViewModel, null), 3);
        return Y3.y_2.a;
    }
}
