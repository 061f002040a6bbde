package app.config;

/** The session's handling of metered networks. */
public enum MeteredMode {
    INHERIT
}
