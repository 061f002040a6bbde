/*
 * Android network callback that forwards connectivity changes to DallaVexService. onAvailable
 * looks up the network's current capabilities through the service's ConnectivityManager and hands
 * them on. onCapabilitiesChanged passes the new capabilities directly. onLost clears the service's
 * last network when it is the lost one, then reports the event the network tracker returns.
 */
package app.dallavex.netprobe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.dallavex.android.service.DallaVexService;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final DallaVexService this$0;

    public NetworkCallbackListener(DallaVexService dallaVexService) {
        super();
        this.this$0 = dallaVexService;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        DallaVexService dallaVexService = this.this$0;
        ConnectivityManager connectivityManager = dallaVexService.connectivity;
        if (connectivityManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivity");
            throw null;
        }
        // getNetworkCapabilities can return null for a network the system no longer knows, and
        // that null is passed to the service unchanged.
        dallaVexService.onNetworkCapabilities(network, connectivityManager.getNetworkCapabilities(network));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
        this.this$0.onNetworkCapabilities(network, networkCapabilities);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Only the matching network is cleared, so losing a different network leaves lastNetwork
        // as it was.
        if (Intrinsics.areEqual(this.this$0.getLastNetwork(), network)) {
            this.this$0.setLastNetwork(null);
        }
        DallaVexService dallaVexService = this.this$0;
        dallaVexService.onNetworkEvent(dallaVexService.getNetworkTracker().track(network));
    }
}
