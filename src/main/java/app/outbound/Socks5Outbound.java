/*
 * Immutable value holder for an outbound whose protocol tag is "socks5". It carries an endpoint,
 * optional credentials, level and email, plus stream, security and final-mask settings. Its fields
 * and hash chain follow the http outbound's layout without the headers list. The hash treats a
 * null endpoint, credentials, level, email or finalMask as 0. Stream and security are dereferenced
 * directly, and the constructor requires both.
 */
package app.outbound;

import app.config.FinalMaskSpec;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import app.config.UInt32Value;
import app.config.UserPassword;
import kotlin.jvm.internal.Intrinsics;

public final class Socks5Outbound implements Outbound {
    public final RemoteEndpoint endpoint;
    public final UserPassword credentials;
    /**
     * Hashed through its int value field, not through UInt32Value.hashCode.
     */
    public final UInt32Value level;
    public final SecretValue email;
    public final StreamSettings stream;
    public final SecuritySettings security;
    public final FinalMaskSpec finalMask;

    public Socks5Outbound(RemoteEndpoint endpoint, UserPassword userPassword, UInt32Value uInt32Value, SecretValue secretValue, StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMaskSpec) {
        // Both checks throw before any assignment, which is what lets hashCode dereference stream
        // and security without a guard.
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(security, "security");
        this.endpoint = endpoint;
        this.credentials = userPassword;
        this.level = uInt32Value;
        this.email = secretValue;
        this.stream = stream;
        this.security = security;
        this.finalMask = finalMaskSpec;
    }

    @Override // app.outbound.Outbound
    public final RemoteEndpoint getEndpoint() {
        return this.endpoint;
    }

    @Override // app.outbound.Outbound
    public final SecuritySettings getSecurity() {
        return this.security;
    }

    @Override // app.outbound.Outbound
    public final StreamSettings getStream() {
        return this.stream;
    }

    @Override // app.outbound.Outbound
    public final String getProtocol() {
        return "socks5";
    }

    @Override // app.outbound.Outbound
    public final FinalMaskSpec getFinalMask() {
        return this.finalMask;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Socks5Outbound)) {
            return false;
        }
        Socks5Outbound that = (Socks5Outbound) other;
        // Compares every field with Intrinsics.areEqual, so two nulls in the same field count as
        // equal.
        return Intrinsics.areEqual(this.endpoint, that.endpoint) && Intrinsics.areEqual(this.credentials, that.credentials) && Intrinsics.areEqual(this.level, that.level) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.stream, that.stream) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.finalMask, that.finalMask);
    }

    @Override
    public final int hashCode() {
        int result = (this.endpoint == null ? 0 : this.endpoint.hashCode()) * 31;
        UserPassword userPassword = this.credentials;
        int withCredentials = (result + (userPassword == null ? 0 : userPassword.hashCode())) * 31;
        UInt32Value uInt32Value = this.level;
        // For example, a level of 5 with a null endpoint and null credentials gives withLevel = (0
        // + 5) × 31 = 155.
        int withLevel = (withCredentials + (uInt32Value == null ? 0 : Integer.hashCode(uInt32Value.value))) * 31;
        SecretValue secretValue = this.email;
        // Example: endpoint, credentials, level, email and finalMask are null, stream hashes to 1
        // and security to 2. withLevel is 0, so the inner sum is 1. The next step gives 2 + 1 × 31
        // = 33, and the result is 33 × 31 = 1023.
        return (this.finalMask == null ? 0 : this.finalMask.hashCode()) + ((this.security.hashCode() + ((this.stream.hashCode() + (withLevel + (secretValue != null ? secretValue.value.hashCode() : 0)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // Prints every field through its own toString, credentials and email included.
        return "Socks5(endpoint=" + this.endpoint + ", credentials=" + this.credentials + ", level=" + this.level + ", email=" + this.email + ", stream=" + this.stream + ", security=" + this.security + ", finalMask=" + this.finalMask + ")";
    }
}
