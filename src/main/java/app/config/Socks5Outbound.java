/*
 * Holds SOCKS5 outbound settings (optional credentials, a UInt32Value level and a SecretValue
 * email) and reports ProtocolType.SOCKS5. Any of the three fields may be null: equals compares
 * them null-safely and hashCode adds 0 for each null.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class Socks5Outbound implements Outbound {
    public final UserPassword credentials;
    public final UInt32Value level;
    public final SecretValue email;

    public Socks5Outbound(UserPassword userPassword, UInt32Value uInt32Value, SecretValue secretValue) {
        this.credentials = userPassword;
        this.level = uInt32Value;
        this.email = secretValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Socks5Outbound)) {
            return false;
        }
        Socks5Outbound socks5Outbound = (Socks5Outbound) obj;
        if (!Intrinsics.areEqual(this.credentials, socks5Outbound.credentials) || !Intrinsics.areEqual(this.level, socks5Outbound.level) || !Intrinsics.areEqual(this.email, socks5Outbound.email)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        UserPassword userPassword = this.credentials;
        int i2 = 0;
        // The result is (credentials * 31 + level) * 31 + email, with level hashed by its int and
        // email by its value field. For example, a level of 7 with the other two fields null gives
        // (0 + 7) * 31 + 0 = 217.
        int hashCode = (userPassword == null ? 0 : userPassword.hashCode()) * 31;
        UInt32Value uInt32Value = this.level;
        if (uInt32Value == null) {
            i = 0;
        } else {
            i = Integer.hashCode(uInt32Value.value);
        }
        int i3 = (hashCode + i) * 31;
        SecretValue secretValue = this.email;
        if (secretValue != null) {
            i2 = secretValue.value.hashCode();
        }
        return i3 + i2;
    }

    public final String toString() {
        // The text embeds each field's own toString, so what appears depends on how UserPassword,
        // UInt32Value and SecretValue format themselves.
        return "Socks5(credentials=" + this.credentials + ", level=" + this.level + ", email=" + this.email + ")";
    }

    @Override // app.config.Outbound
    public final ProtocolType protocol() {
        return ProtocolType.SOCKS5;
    }
}
