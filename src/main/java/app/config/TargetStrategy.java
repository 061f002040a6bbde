package app.config;

/** An outbound's targetStrategy, in the order of the written names (AsIs ... ForceIPv6v4). */
public enum TargetStrategy {
    AS_IS, USE_IP, USE_IPV4, USE_IPV6, USE_IPV4V6, USE_IPV6V4, FORCE_IP, FORCE_IPV4, FORCE_IPV6, FORCE_IPV4V6, FORCE_IPV6V4
}
