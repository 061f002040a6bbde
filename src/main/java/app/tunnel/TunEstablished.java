package app.tunnel;

/** The TUN interface of a session was established. */
public final class TunEstablished {
    public final TunnelSession tun;

    public TunEstablished(TunnelSession tun) {
        this.tun = tun;
    }
}
