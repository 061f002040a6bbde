package app.config.validation;

/** The stage of stream validation that rejected a setting. */
public enum ConnectedState {
    TRANSPORT, SECURITY_PAIR, XHTTP, TLS, REALITY, ENDPOINT, HYSTERIA, FINAL_MASK
}
