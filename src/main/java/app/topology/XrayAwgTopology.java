package app.topology;

import app.config.CanonicalProfile;
import app.config.SessionPolicy;

/**
 * An AmneziaWG root outbound: the AWG runtime is started first and Xray reaches it through its
 * loopback adapter, behind hev-socks5-tunnel (RuntimeMode.XRAY_HEV_AWG).
 */
public final class XrayAwgTopology extends Topology {
    public XrayAwgTopology(CanonicalProfile profile, SessionPolicy sessionPolicy) {
        super(profile, sessionPolicy);
    }
}
