package app.config;

/** The profile's DNS: DnsDisabled or a DnsProfile. */
public interface DnsPolicy {
}
