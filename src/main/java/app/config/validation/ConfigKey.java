package app.config.validation;

/**
 * An AmneziaWG parameter that WireGuardConfigParser checks. name is the key as the config
 * documents spell it (ConfigParser's AmneziaWG option keys); a rejected value is reported at the
 * section's key prefix plus this name.
 */
public enum ConfigKey {
    JMIN("jmin"),
    S1("s1"),
    S2("s2"),
    S3("s3"),
    S4("s4"),
    H1("h1"),
    H2("h2"),
    H3("h3"),
    H4("h4"),
    I1("i1"),
    I2("i2"),
    I3("i3"),
    I4("i4"),
    I5("i5"),
    HEADER_PROTECTION_KEY("headerprotectionkey"),
    CONTENT_PADDING_ADDITION("contentpaddingaddition"),
    REKEY_AFTER_TIME("rekeyaftertime"),
    REKEY_TIMEOUT("rekeytimeout"),
    REJECT_AFTER_TIME("rejectaftertime"),
    KEEPALIVE_TIMEOUT("keepalivetimeout"),
    MAX_HANDSHAKE_ATTEMPTS("maxhandshakeattempts");

    public final String name;

    ConfigKey(String name) {
        this.name = name;
    }
}
