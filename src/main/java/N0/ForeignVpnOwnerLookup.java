package N0;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Process;
import kotlin.jvm.functions.Function0;

/**
 * HealthProbe's check for another VPN app: the interface name of a VPN network that this app does
 * not own, or null when there is none.
 */
public final class ForeignVpnOwnerLookup implements Function0 {
    public final ConnectivityManager connectivity;

    public ForeignVpnOwnerLookup(ConnectivityManager connectivity) {
        this.connectivity = connectivity;
    }

    @Override
    public final Object invoke() {
        // The owner uid of a network is known from API 29 on; before that no VPN can be told apart.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        for (Network network : connectivity.getAllNetworks()) {
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
            // A VPN's owner uid is only shown to the app that owns it, so our own tunnel is the
            // only VPN network that carries this app's uid.
            if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || capabilities.getOwnerUid() == Process.myUid()) {
                continue;
            }
            LinkProperties link = connectivity.getLinkProperties(network);
            String iface = link != null ? link.getInterfaceName() : null;
            return iface != null ? iface : "";
        }
        return null;
    }
}
