/*
 * Runs the step that records a chosen server as the one being connected to. k builds a fresh copy
 * through p, bound to the given completion, and runs that copy's t with the unit value. t does
 * nothing when selectedServer already holds a server or no server was given. Otherwise it logs the
 * server, stores it in the view model's connecting state and sets a status label from it.
 */
package app.settings;

import app.cache.DebugLogger;
import app.cache.ServerNameSanitizer;
import app.home.HomeStatus;
import app.home.HomeViewModel;
import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;

public final class SelectServerContinuation extends e4.i_2 implements m4.e_2 {
    public final Server $server;
    public final HomeViewModel $viewModel;
    public final androidx.compose.runtime.X_2 $selectedServer;

    public SelectServerContinuation(Server server, HomeViewModel homeViewModel, androidx.compose.runtime.X_2 selectedServer, c4.c_2 continuation) {
        super(2, continuation);
        this.$server = server;
        this.$viewModel = homeViewModel;
        this.$selectedServer = selectedServer;
    }

    @Override
    public final Object k(Object obj, Object completion) {
        SelectServerContinuation selectServerContinuation = (SelectServerContinuation) p((c4.c_2) completion, obj);
        Y3.y_2 unit = Y3.y_2.a;
        selectServerContinuation.t(unit);
        return unit;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        return new SelectServerContinuation(this.$server, this.$viewModel, this.$selectedServer, continuation);
    }

    @Override
    public final Object t(Object $result) {
        ConnectionState connectionState;
        t2.D_2.Y($result);
        v4.l_2 regionFlagPattern = ServerComponentsKt.regionFlagPattern;
        // An already selected server takes precedence, so a second selection attempt leaves the
        // connecting state untouched.
        if ((Server) this.$selectedServer.getValue() != null) {
            return Y3.y_2.a;
        }
        Server server = this.$server;
        if (server == null) {
            return Y3.y_2.a;
        }
        HomeViewModel homeViewModel = this.$viewModel;
        Object lock = DebugLogger.LOCK;
        // For id 7 on port 443 the message reads "HomeViewModel.selectServer serverId=7 <protocol
        // name> <address>:443".
        StringBuilder sb = new StringBuilder("HomeViewModel.selectServer serverId=");
        sb.append(server.getId());
        sb.append(" ");
        sb.append(server.getProtocol().name());
        sb.append(" ");
        sb.append(server.getAddress());
        sb.append(":");
        sb.append(server.getPort());
        DebugLogger.logMessage(homeViewModel.appContext, "HomeViewModel", sb.toString());
        B4.X_2 mutableStateFlow = B4.X_2.of(homeViewModel.connectingServerState);
        // The connecting state is updated before the status, and both use the same server.
        mutableStateFlow.l(null, server);
        Object value = homeViewModel.getConfigState().getValue();
        if (value instanceof ConnectionState.Connected) {
            connectionState = (ConnectionState.Connected) value;
        } else {
            connectionState = null;
        }
        if (connectionState != null) {
            ((ConnectionState.Connected) connectionState).getServer();
        }
        // The status text comes from serverLabel, with null as its second argument.
        homeViewModel.setStatus(new HomeStatus(ServerNameSanitizer.serverLabel(server, null)));
        return Y3.y_2.a;
    }
}
