package app.viewmodel;

import app.home.SettingsViewModel;

/**
 * A coroutine body that sets the server list's filter (the active source key) to the given key
 * through the settings view model.
 */
public final class FilterUpdateCoroutine extends e4.i_2 implements m4.e_2 {
    public final SettingsViewModel viewModel;
    public final String key;

    public FilterUpdateCoroutine(SettingsViewModel settingsViewModel, String key, c4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.key = key;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        ((FilterUpdateCoroutine) p((c4.c_2) continuation, (y4.A_2) scope)).t(Y3.y_2.a);
        return Y3.y_2.a;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object value) {
        return new FilterUpdateCoroutine(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object t(Object result) {
        t2.D_2.Y(result);
        this.viewModel.setActiveSourceKey(this.key);
        return Y3.y_2.a;
    }
}
