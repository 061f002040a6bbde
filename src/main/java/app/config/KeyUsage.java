package app.config;

/** TLS certificate usage: encipherment, verify, issue. */
public enum KeyUsage {
    ENCIPHERMENT, VERIFY, ISSUE
}
