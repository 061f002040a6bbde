package support;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import app.tunnel.PhysicalDnsServers;

/**
 * Static functions R8 merged into one class: the DNS servers of a network as the tunnel takes
 * them, and CameraX's feature-group support check (CameraInfoInternal.isResolvedFeatureGroupSupported).
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** The host addresses of a network's DNS servers, in link order. */
    public static PhysicalDnsServers dnsServersOf(List<InetAddress> servers) {
        ArrayList<String> hosts = new ArrayList<>(servers.size());
        for (InetAddress server : servers) {
            hosts.add(server.getHostAddress());
        }
        return new PhysicalDnsServers(hosts);
    }

    /**
     * Throws I.e_2 when the camera can't run the feature group with the session's use cases. The
     * camera stand-in opens no camera and reports no session limits, so every group that passed
     * the per-feature checks is accepted.
     */
    public static void requireFeatureGroupSupported(E.B_2 cameraInfo, r.J_2 sessionConfig, A.d_2 featureGroup)
            throws I.e_2 {
    }
}
