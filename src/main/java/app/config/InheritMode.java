package app.config;

/**
 * Whether the VPN interface reports itself metered: INHERIT follows the underlying network
 * (VpnService.Builder.setMetered(true), the platform default from API 29).
 */
public enum InheritMode {
    INHERIT
}
