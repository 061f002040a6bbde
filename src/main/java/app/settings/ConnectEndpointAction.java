/*
 * When b() runs, reads the server from the stored endpoint at that moment and asks the home view
 * model to connect to it.
 */
package app.settings;

import app.home.HomeViewModel;
import app.dallavex.android.data.model.ProviderCatalogRow;
import app.dallavex.android.data.model.Server;

public final class ConnectEndpointAction implements m4.a_2 {
    public final HomeViewModel viewModel;
    public final ProviderCatalogRow.Endpoint endpoint;

    public ConnectEndpointAction(HomeViewModel viewModel, ProviderCatalogRow.Endpoint endpoint) {
        this.viewModel = viewModel;
        this.endpoint = endpoint;
    }

    @Override
    public final Object b() {
        Server server = this.endpoint.getServer();
        this.viewModel.connectToServer(server);
        return Y3.y_2.a;
    }
}
