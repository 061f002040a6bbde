/*
 * Immutable value holder for an outbound whose protocol tag is "trojan". It carries an endpoint, a
 * password, and stream, security and final-mask settings. The Outbound getters return the stored
 * references. equals, hashCode and toString cover all five fields. The constructor rejects a null
 * stream or security.
 */
package app.outbound;

import app.common.IteratorExceptions;
import app.config.FinalMaskSpec;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import kotlin.jvm.internal.Intrinsics;

public final class TrojanOutbound implements Outbound {
    public final RemoteEndpoint endpoint;
    /**
     * Hashed through its inner value field rather than the SecretValue object's own hashCode.
     */
    public final SecretValue password;
    public final StreamSettings stream;
    public final SecuritySettings security;
    public final FinalMaskSpec finalMask;

    public TrojanOutbound(RemoteEndpoint endpoint, SecretValue secretValue, StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMaskSpec) {
        // Runs before any field is set, so an instance never holds a null stream or security.
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(security, "security");
        this.endpoint = endpoint;
        this.password = secretValue;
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
        return "trojan";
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
        if (!(other instanceof TrojanOutbound)) {
            return false;
        }
        TrojanOutbound that = (TrojanOutbound) other;
        // Compares all five fields with Intrinsics.areEqual, so two nulls in the same field count
        // as equal.
        return Intrinsics.areEqual(this.endpoint, that.endpoint) && Intrinsics.areEqual(this.password, that.password) && Intrinsics.areEqual(this.stream, that.stream) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.finalMask, that.finalMask);
    }

    @Override
    public final int hashCode() {
        // Starts from endpoint hash × 31 and combines it with the password's inner value through
        // IteratorExceptions.a. Stream, security and finalMask are then added in turn, each after
        // the running total is multiplied by 31.
        return this.finalMask.hashCode() + ((this.security.hashCode() + ((this.stream.hashCode() + IteratorExceptions.a(this.password.value, this.endpoint.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints all fields, the password included, through their own toString.
        return "Trojan(endpoint=" + this.endpoint + ", password=" + this.password + ", stream=" + this.stream + ", security=" + this.security + ", finalMask=" + this.finalMask + ")";
    }
}
