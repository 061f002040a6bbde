package app.settings;

import app.home.SettingsViewModel;

/**
 * Function references on SettingsViewModel that the server list hands out: variant 0 is
 * setActiveSourceKey (String), variant 1 toggleFavoriteServer (a server id, Number read as long).
 */
public final class PathExtendFunction extends n4.a_2 implements m4.c_2 {
    public final int variant;

    public PathExtendFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object o(Object obj) {
        SettingsViewModel viewModel = (SettingsViewModel) this.Q;
        if (this.variant == 0) {
            viewModel.setActiveSourceKey((String) obj);
        } else {
            viewModel.toggleFavoriteServer(((Number) obj).longValue());
        }
        return Y3.y_2.a;
    }
}
