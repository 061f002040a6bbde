/*
 * Immutable triple of a security name, the settings key it belongs under and an optional settings
 * object, compared and hashed field by field.
 */
package app.pelverix;

import n4.k_2;

public final class SecurityResult {
    public final String security;
    public final String settingsKey;
    public final CanonicalJsonObject settings;

    public SecurityResult(String security, String settingsKey, CanonicalJsonObject settings) {
        this.security = security;
        this.settingsKey = settingsKey;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference identity short-circuits to true. Otherwise each field pair is checked in
        // declaration order, and the first mismatch returns false.
        if (this == other)
            return true;
        if (!(other instanceof SecurityResult))
            return false;
        SecurityResult first = (SecurityResult) other;
        if (!k_2.a(this.security, first.security))
            return false;
        if (!k_2.a(this.settingsKey, first.settingsKey))
            return false;
        if (!k_2.a(this.settings, first.settings))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // security and settingsKey must be non-null here, while a null settings contributes 0.
        // Hashes 1, 2 and null give (2 + 31)*31 = 1023.
        int first = this.security.hashCode() * 31;
        int a = (this.settingsKey.hashCode() + first) * 31;
        CanonicalJsonObject canonicalJsonObject = this.settings;
        return a + (canonicalJsonObject == null ? 0 : canonicalJsonObject.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("SecurityResult(security=");
        str.append(this.security);
        str.append(", settingsKey=");
        str.append(this.settingsKey);
        str.append(", settings=");
        str.append(this.settings);
        str.append(")");
        return str.toString();
    }
}
