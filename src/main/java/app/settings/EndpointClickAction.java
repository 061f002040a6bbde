package app.settings;

import app.dallavex.android.data.model.ProviderCatalogRow;

/**
 * Click on a server row of the provider catalog: the same connect toggle as ConnectClickHandler
 * kind 0 for the row's server (disconnect while connected, else connect through the VPN
 * permission request).
 */
public final class EndpointClickAction implements m4.a_2 {
    public final ProviderCatalogRow.Endpoint endpoint;
    public final m4.c_2 requestVpnPermission;
    public final androidx.compose.runtime.X_2 connectionState;
    public final app.home.HomeViewModel viewModel;

    public EndpointClickAction(ProviderCatalogRow.Endpoint endpoint, m4.c_2 requestVpnPermission, androidx.compose.runtime.X_2 connectionState,
            app.home.HomeViewModel viewModel) {
        this.endpoint = endpoint;
        this.requestVpnPermission = requestVpnPermission;
        this.connectionState = connectionState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        return new ConnectClickHandler(this.endpoint.getServer(), this.requestVpnPermission, this.viewModel, this.connectionState, 0).b();
    }
}
