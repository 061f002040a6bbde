package app.tunnel.hev;

import app.loopback.LoopbackPlan;

import java.util.concurrent.CountDownLatch;

/** Opens once a start attempt has left its critical part; stop() waits on it. */
public final class HevLatch extends CountDownLatch {
    public HevLatch() {
        super(1);
    }

    /**
     * The hev-socks5-tunnel YAML config: the TUN with the plan's MTU and the IPv4/IPv6 addresses the
     * VPN interface gets, and the loopback SOCKS5 inbound of the Xray core with its credentials.
     */
    public static String encode(LoopbackPlan config) {
        return "tunnel:\n"
                + "  mtu: " + config.mtu + "\n"
                + "  ipv4: 172.19.0.2\n"
                + "  ipv6: 'fd66:7069:6e67::2'\n"
                + "socks5:\n"
                + "  port: " + config.port + "\n"
                + "  address: 127.0.0.1\n"
                + "  udp: 'udp'\n"
                + "  username: '" + config.username + "'\n"
                + "  password: '" + config.password + "'\n";
    }
}
