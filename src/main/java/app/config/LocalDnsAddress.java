package app.config;

/** The system resolver ("localhost" in the Xray DNS section). */
public final class LocalDnsAddress implements DnsAddress {
    public static final LocalDnsAddress INSTANCE = new LocalDnsAddress();

    private LocalDnsAddress() {
    }

    @Override
    public String toString() {
        return "Local";
    }
}
