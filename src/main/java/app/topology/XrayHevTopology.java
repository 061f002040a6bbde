package app.topology;

import app.config.CanonicalProfile;
import app.config.SessionPolicy;

/** Xray core behind the hev-socks5-tunnel TUN bridge (RuntimeMode.XRAY_HEV). */
public final class XrayHevTopology extends Topology {
    public XrayHevTopology(CanonicalProfile profile, SessionPolicy sessionPolicy) {
        super(profile, sessionPolicy);
    }
}
