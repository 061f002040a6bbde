/*
 * Launches ConnectProviderGroupCoroutine for the captured row, in the scope obtained from the view
 * model through androidx.lifecycle.U_2.g. The group read first is only passed to n4.k_2.e, while
 * the coroutine receives the whole row.
 */
package app.settings;

import app.home.ConnectProviderGroupCoroutine;
import app.home.HomeViewModel;
import app.dallavex.android.data.model.ProviderCatalogRow;
import app.dallavex.android.data.model.ProviderGroup;

public final class PingGroupAction implements m4.a_2 {
    public final ProviderCatalogRow.ProviderGroup $row;
    public final HomeViewModel $viewModel;

    public PingGroupAction(HomeViewModel homeViewModel, ProviderCatalogRow.ProviderGroup providerGroup) {
        $viewModel = homeViewModel;
        $row = providerGroup;
    }

    @Override
    public final Object b() {
        ProviderGroup group = $row.getGroup();
        n4.k_2.e(group, "group");
        y4.C_2.t(androidx.lifecycle.U_2.g($viewModel), null, null, new ConnectProviderGroupCoroutine($viewModel, $row, null), 3);
        return Y3.y_2.a;
    }
}
