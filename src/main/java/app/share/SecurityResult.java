/*
 * Pairs SecuritySettings with a set of key strings as one result value with field-wise equality,
 * hashing and text.
 */
package app.share;

import app.config.SecuritySettings;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityResult {
    public final Set<String> allowedKeys;
    public final SecuritySettings security;

    public SecurityResult(SecuritySettings securitySettings, Set<String> allowedKeys) {
        this.security = securitySettings;
        this.allowedKeys = allowedKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityResult)) {
            return false;
        }
        SecurityResult securityResult = (SecurityResult) obj;
        return Intrinsics.areEqual(this.security, securityResult.security) && Intrinsics.areEqual(this.allowedKeys, securityResult.allowedKeys);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a SecurityResult placed in a hash set or map needs
        // non-null security and allowedKeys. The constructor itself accepts null for either.
        return this.allowedKeys.hashCode() + (this.security.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SecurityResult(security=" + this.security + ", allowedKeys=" + this.allowedKeys + ")";
    }
}
