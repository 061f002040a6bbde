package app.config.validation;

/** The field of the stream settings that a rejected setting belongs to. */
public enum ConfigSection {
    TRANSPORT,
    TRANSPORT_PATH,
    TRANSPORT_HEADERS,
    TRANSPORT_XHTTP,
    SECURITY_PAIR,
    SECURITY_TLS,
    SECURITY_REALITY,
    SECURITY_REALITY_KEY,
    ENDPOINT,
    HYSTERIA,
    FINAL_MASK
}
