package app.config.validation;

/** A field of a WireGuard [Peer] section; name is its key in the field path of a rejected value. */
public enum PeerField {
    ALLOWED_IPS("allowed_ips"),
    PUBLIC_KEY("public_key"),
    PRESHARED_KEY("preshared_key"),
    ENDPOINT("endpoint"),
    PERSISTENT_KEEPALIVE("persistent_keepalive");

    public final String name;

    PeerField(String name) {
        this.name = name;
    }
}
