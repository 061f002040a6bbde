package app.config;

/** The profile brings no DNS servers of its own. */
public final class DnsDisabled implements DnsPolicy {
    public static final DnsDisabled INSTANCE = new DnsDisabled();

    private DnsDisabled() {
    }

    @Override
    public String toString() {
        return "DnsDisabled";
    }
}
