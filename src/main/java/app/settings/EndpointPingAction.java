package app.settings;

import app.dallavex.android.data.model.ProviderCatalogRow;

import java.util.LinkedHashSet;

/** Measures the row's server again (HomeViewModel.pingAll for its id alone). */
public final class EndpointPingAction implements m4.a_2 {
    public final app.home.HomeViewModel viewModel;
    public final ProviderCatalogRow.Endpoint endpoint;

    public EndpointPingAction(app.home.HomeViewModel viewModel, ProviderCatalogRow.Endpoint endpoint) {
        this.viewModel = viewModel;
        this.endpoint = endpoint;
    }

    @Override
    public final Object b() {
        LinkedHashSet<Long> ids = new LinkedHashSet<>();
        ids.add(this.endpoint.getServer().getId());
        this.viewModel.pingAll(ids, true);
        return Y3.y_2.a;
    }
}
