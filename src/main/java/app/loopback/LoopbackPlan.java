package app.loopback;

import java.security.SecureRandom;

/**
 * The loopback SOCKS5 front door of one session: the port the Xray core listens on, its random
 * credentials, the TUN MTU and the core log path. TunnelManager reads the port as socksPort, HEV
 * connects to it.
 */
public final class LoopbackPlan {
    public static final SecureRandom random = new SecureRandom();

    public final int port;
    /** The same port under the name TunnelManager reads. */
    public final int socksPort;
    public final int mtu;
    public final String username;
    public final String password;
    public final String coreLogPath;

    public LoopbackPlan(int port, int mtu, String username, String password, String coreLogPath) {
        this.port = port;
        this.socksPort = port;
        this.mtu = mtu;
        this.username = username;
        this.password = password;
        this.coreLogPath = coreLogPath;
    }

    /** The credentials stay out of logs. */
    @Override
    public String toString() {
        return "LoopbackPlan(port=" + port + ", mtu=" + mtu + ")";
    }
}
