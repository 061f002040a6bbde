package app.config;

/** WireGuard domainStrategy: ForceIP, ForceIPv4, ForceIPv6, ForceIPv4v6, ForceIPv6v4. */
public enum WireGuardDomainStrategy {
    FORCE_IP, FORCE_IPV4, FORCE_IPV6, FORCE_IPV4V6, FORCE_IPV6V4
}
