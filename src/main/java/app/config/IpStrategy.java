package app.config;

/** DNS queryStrategy: UseIP, UseIPv4, UseIPv6. */
public enum IpStrategy {
    USE_IP, USE_IPV4, USE_IPV6
}
