/*
 * Checks whether a string is a provider identity. The string must have exactly the length and
 * character set of a lowercase SHA-256 hex digest. isProviderIdentity delegates to isSha256Hex
 * through the shared INSTANCE.
 */
package app.ondemand;

public final class ProviderIdentityValidator {
    public static final ProviderIdentityValidator INSTANCE = new ProviderIdentityValidator();

    // True only for exactly 64 lowercase hexadecimal characters.
    public static final boolean isSha256Hex(ProviderIdentityValidator validator, String str) {
        // The length is checked before any scan. An empty string or a 63-character string is
        // rejected at once, and a null argument throws here.
        if (str.length() != 64) {
            return false;
        }
        int length = str.length();
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            char charAt = str.charAt(i);
            if ('0' <= charAt && charAt <= '9') {
                i = i2;
            } else if ('a' <= charAt && charAt <= 'f') {
                i = i2;
            } else {
                // The first character outside 0-9 and a-f ends the scan, so an uppercase 'A'
                // anywhere rejects the string.
                return false;
            }
        }
        return true;
    }

    /** A provider identity is a lowercase SHA-256 hex string. */
    public static final boolean isProviderIdentity(String str) {
        return isSha256Hex(INSTANCE, str);
    }
}
