package support;

import android.net.VpnService;

/** The running VPN service whose protect() keeps the cores' sockets out of the tunnel. */
public final class VpnSession {
    public final VpnService service;

    public VpnSession(VpnService service) {
        this.service = service;
    }
}
