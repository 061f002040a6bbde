/*
 * Holds the shared proxy username and password as SecretValue objects. toString prints neither,
 * and equality covers both.
 */
package app.xray.config;

import app.config.SecretValue;
import kotlin.jvm.internal.Intrinsics;

public final class SharedProxyCredentials {
    public final SecretValue password;
    public final SecretValue username;

    public SharedProxyCredentials(SecretValue username, SecretValue password) {
        this.username = username;
        this.password = password;
    }

    public String toString() {
        return "SharedProxyCredentials(<redacted>)";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedProxyCredentials)) {
            return false;
        }
        SharedProxyCredentials sharedProxyCredentials = (SharedProxyCredentials) obj;
        if (!Intrinsics.areEqual(this.username, sharedProxyCredentials.username) || !Intrinsics.areEqual(this.password, sharedProxyCredentials.password)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the wrapped strings as 31 * username.value.hashCode() +
        // password.value.hashCode(), the same layout as LoopbackSocksCredentials, so equal values
        // hash alike in both types.
        return this.password.value.hashCode() + (this.username.value.hashCode() * 31);
    }
}
