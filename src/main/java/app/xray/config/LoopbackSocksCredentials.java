/*
 * Holds a loopback SOCKS username and password as SecretValue objects, with equality over both.
 * toString is redacted, so neither value is printed.
 */
package app.xray.config;

import app.config.SecretValue;
import kotlin.jvm.internal.Intrinsics;

public final class LoopbackSocksCredentials {
    public final SecretValue password;
    public final SecretValue username;

    public LoopbackSocksCredentials(SecretValue username, SecretValue password) {
        this.username = username;
        this.password = password;
    }

    public String toString() {
        return "LoopbackSocksCredentials(<redacted>)";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopbackSocksCredentials)) {
            return false;
        }
        LoopbackSocksCredentials loopbackSocksCredentials = (LoopbackSocksCredentials) obj;
        if (!Intrinsics.areEqual(this.username, loopbackSocksCredentials.username) || !Intrinsics.areEqual(this.password, loopbackSocksCredentials.password)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the wrapped strings as 31 * username + password, which needs non-null values.
        // equals compares the SecretValue objects themselves through areEqual.
        return (this.username.value.hashCode() * 31) + this.password.value.hashCode();
    }
}
