/*
 * Starts a ping of one endpoint's server through the view model, first cancelling any ping job
 * that is still active. The view model's pingJob and pingMode are shared with other ping paths, so
 * this code reads the old job, cancels it with a reason that depends on the mode, and then
 * replaces both fields.
 */
package app.settings;

import app.cache.DebugLogger;
import app.home.HomeViewModel;
import app.home.PingMode;
import app.home.PingServerCoroutine;
import app.dallavex.android.data.model.ProviderCatalogRow;
import app.dallavex.android.data.model.Server;

public final class PingEndpointAction implements m4.a_2 {
    public final ProviderCatalogRow.Endpoint $endpoint;
    public final HomeViewModel $viewModel;

    public PingEndpointAction(HomeViewModel homeViewModel, ProviderCatalogRow.Endpoint endpoint) {
        $viewModel = homeViewModel;
        $endpoint = endpoint;
    }

    @Override
    public final Object b() {
        HomeViewModel $this$blockingPing_u24default$iv = $viewModel;
        Server server = $endpoint.getServer();
        n4.k_2.e(server, "server");
        y4.p0_2 currentJob$iv = y4.p0_2.of($this$blockingPing_u24default$iv.pingJob);
        // A job is cancelled only when one exists and f() is true; a ping-all run is also logged
        // with the server id before it is cancelled.
        if (currentJob$iv != null && currentJob$iv.f()) {
            if ($this$blockingPing_u24default$iv.pingMode == PingMode.ALL) {
                // static read kept for its class initialization
                Object logger = DebugLogger.INSTANCE;
                DebugLogger.logMessage($this$blockingPing_u24default$iv.appContext, "HomeViewModel", "single ping cancels ping-all serverId=" + server.getId());
                $this$blockingPing_u24default$iv.cancelWork("single ping requested");
            } else {
                $this$blockingPing_u24default$iv.cancelWork("single ping");
            }
        }
        $this$blockingPing_u24default$iv.pingMode = PingMode.SINGLE;
        // CoroutineStart.LAZY keeps the coroutine body from running when it is created, and the
        // job is stored in pingJob before x() is called on it.
        $this$blockingPing_u24default$iv.pingJob = y4.C_2.t(androidx.lifecycle.U_2.g($this$blockingPing_u24default$iv), null, kotlinx.coroutines.CoroutineStart.LAZY, new PingServerCoroutine($this$blockingPing_u24default$iv, server, null), 1);
        y4.p0_2 it$iv = y4.p0_2.of($this$blockingPing_u24default$iv.pingJob);
        if (it$iv != null) {
            it$iv.x();
        }
        return Y3.y_2.a;
    }
}
