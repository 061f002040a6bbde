package dns;

/** A network together with its handle as text. */
public final class NetworkBinding {
    public final Object network;
    public final String handle;

    public NetworkBinding(Object network, String handle) {
        this.network = network;
        this.handle = handle;
    }
}
