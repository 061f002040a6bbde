package app.config;

/** Hysteria masquerade type: file, proxy, string. */
public enum MasqueradeType {
    FILE, PROXY, STRING
}
