package app.tunnel;

/** The underlying network a tunnel generation is bound to; network is an android.net.Network. */
public final class NetworkHandle {
    public final Object network;

    public NetworkHandle(Object network) {
        this.network = network;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NetworkHandle && java.util.Objects.equals(network, ((NetworkHandle) other).network);
    }

    @Override
    public int hashCode() {
        return network == null ? 0 : network.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkHandle(network=" + network + ")";
    }
}
