/*
 * Holds a Trojan password as a SecretValue and reports ProtocolType.TROJAN. Equality follows the
 * SecretValue's own equals.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class TrojanOutbound implements Outbound {
    public final SecretValue password;

    public TrojanOutbound(SecretValue secretValue) {
        this.password = secretValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrojanOutbound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, ((TrojanOutbound) obj).password)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the password's value field directly, so both the password and its value must be
        // non-null to hash.
        return this.password.value.hashCode();
    }

    public final String toString() {
        // Output embeds the SecretValue's own toString.
        return "Trojan(password=" + this.password + ")";
    }

    @Override // app.config.Outbound
    public final ProtocolType protocol() {
        return ProtocolType.TROJAN;
    }
}
