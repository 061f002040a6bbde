/*
 * Asks for a connection to the stored endpoint's server unless the current state is already
 * Connected to a server with the same id. It does not connect directly. It wraps the request in a
 * ConnectEndpointAction and hands that to dispatcher.o, which decides when it runs.
 */
package app.settings;

import app.home.HomeViewModel;
import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.ProviderCatalogRow;
import app.dallavex.android.data.model.Server;

public final class ReconnectAction implements m4.a_2 {
    public final ProviderCatalogRow.Endpoint endpoint;
    public final m4.c_2 dispatcher;
    public final androidx.compose.runtime.X_2 connectionState;
    public final HomeViewModel viewModel;

    public ReconnectAction(ProviderCatalogRow.Endpoint server, m4.c_2 backgroundColor,
            androidx.compose.runtime.X_2 header, HomeViewModel trailing) {
        this.endpoint = server;
        this.dispatcher = backgroundColor;
        this.connectionState = header;
        this.viewModel = trailing;
    }

    @Override
    public final Object b() {
        // Reading the field makes sure ServerComponentsKt is initialised.
        v4.l_2 regionFlag = ServerComponentsKt.regionFlag;
        // Any state other than ConnectionState.Connected, including null, leaves connected null,
        // and that leads to a connect request.
        ConnectionState state = (ConnectionState) this.connectionState.getValue();
        ConnectionState.Connected connected;
        if (state instanceof ConnectionState.Connected) {
            connected = (ConnectionState.Connected) state;
        } else {
            connected = null;
        }
        ProviderCatalogRow.Endpoint endpoint = this.endpoint;
        Server server;
        // Only connect when not already connected to this endpoint's server.
        if (connected == null || (server = connected.getServer()) == null
                || server.getId() != endpoint.getServer().getId()) {
            ConnectEndpointAction connectEndpointAction = new ConnectEndpointAction(this.viewModel, endpoint);
            this.dispatcher.o(connectEndpointAction);
        }
        return Y3.y_2.a;
    }
}
