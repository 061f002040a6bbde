package app.outbound;

/**
 * The REALITY settings of a sing-box TLS block: public key and short id.
 */
public final class Address {
    public final String publicKey;
    public final String shortId;

    public Address(String publicKey, String shortId) {
        this.publicKey = publicKey;
        this.shortId = shortId;
    }

    @Override
    public final String toString() {
        return "Address(details=<redacted>)";
    }
}
