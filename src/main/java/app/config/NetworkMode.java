package app.config;

/** How the session carries traffic: through the VPN interface. */
public enum NetworkMode {
    VPN
}
