/*
 * Immutable value holding a username, a password and a runtime identity digest string, with
 * field-wise equality and hashing and a text form that hides all three values.
 */
package app.tunnel;

import app.util.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidAwgToken {
    public final String username;
    public final String password;
    public final String runtimeIdentitySha256;

    public AndroidAwgToken(String username, String password, String runtimeIdentitySha256) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(runtimeIdentitySha256, "runtimeIdentitySha256");
        this.username = username;
        this.password = password;
        this.runtimeIdentitySha256 = runtimeIdentitySha256;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidAwgToken)) {
            return false;
        }
        AndroidAwgToken androidAwgToken = (AndroidAwgToken) other;
        return Intrinsics.areEqual(this.username, androidAwgToken.username) && Intrinsics.areEqual(this.password, androidAwgToken.password) && Intrinsics.areEqual(this.runtimeIdentitySha256, androidAwgToken.runtimeIdentitySha256);
    }

    /**
     * Combines the username, then the password, then the digest in a 31-based fold, following the
     * same field order that equals compares.
     */
    public final int hashCode() {
        return this.runtimeIdentitySha256.hashCode() + IteratorExceptions.combine(this.password, this.username.hashCode() * 31, 31);
    }

    /**
     * Returns fixed text so the password and the other fields never reach logs or debug output
     * through string conversion.
     */
    public final String toString() {
        return "AndroidAwgToken(<redacted>)";
    }
}
