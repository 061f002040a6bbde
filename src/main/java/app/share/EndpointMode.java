package app.share;

/**
 * Which WireGuard dialect a config or link uses.
 */
public enum EndpointMode {
    WIREGUARD,
    AMNEZIAWG
}
