package app.config;

import java.util.Locale;

/**
 * A uTLS client fingerprint, written as its Xray name ("fingerprint": "chrome"). The names are the
 * fingerprints Xray accepts.
 */
public enum TlsFingerprint {
    CHROME("chrome"),
    FIREFOX("firefox"),
    SAFARI("safari"),
    IOS("ios"),
    ANDROID("android"),
    EDGE("edge"),
    QQ("qq"),
    BROWSER_360("360"),
    RANDOM("random"),
    RANDOMIZED("randomized"),
    RANDOMIZED_NO_ALPN("randomizednoalpn");

    private final String xrayName;

    TlsFingerprint(String xrayName) {
        this.xrayName = xrayName;
    }

    public String value() {
        return this.xrayName;
    }

    /** The fingerprint with this Xray name (lower case), or null. */
    public static TlsFingerprint find(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (TlsFingerprint fingerprint : values()) {
            if (fingerprint.xrayName.equals(lower)) {
                return fingerprint;
            }
        }
        return null;
    }

    public static boolean isKnownName(String name) {
        return find(name) != null;
    }
}
