/*
 * Pairs a username and a password, each a SecretValue, with equality and hashing over both.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class UserPassword {

    public final SecretValue username;
    public final SecretValue password;

    public UserPassword(SecretValue username, SecretValue password) {
        this.username = username;
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPassword)) {
            return false;
        }
        UserPassword userPassword = (UserPassword) obj;
        if (!Intrinsics.areEqual(this.username, userPassword.username)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, userPassword.password);
    }

    public final int hashCode() {
        // Hashes the inner value of each secret, so both must be non-null; equals instead relies
        // on SecretValue's own equality.
        return this.password.value.hashCode() + (this.username.value.hashCode() * 31);
    }

    public final String toString() {
        // The output depends on how SecretValue renders itself.
        return "UserPassword(username=" + this.username + ", password=" + this.password + ")";
    }
}
