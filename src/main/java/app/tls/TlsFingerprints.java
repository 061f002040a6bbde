package app.tls;

import app.config.TlsFingerprint;

/**
 * uTLS fingerprint names accepted in share links (fp=...), looked up case-sensitively after the
 * caller has lower-cased them.
 */
public final class TlsFingerprints {
    private TlsFingerprints() {
    }

    public static TlsFingerprint find(String name) {
        return TlsFingerprint.find(name);
    }

    public static boolean isKnown(String name) {
        return find(name) != null;
    }
}
