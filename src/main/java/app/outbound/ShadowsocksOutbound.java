/*
 * Immutable value holder for an outbound whose protocol tag is "shadowsocks". It carries an
 * endpoint, a method value, a password, a uot flag with an optional uotVersion, and stream,
 * security and final-mask settings. The getters expose only the fields shared through the Outbound
 * interface. equals, hashCode and toString cover all eight fields. The constructor rejects a null
 * stream or security and stores every other parameter as given.
 */
package app.outbound;

import app.common.IteratorExceptions;
import app.config.FinalMaskSpec;
import app.config.LongContinuationB;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowsocksOutbound implements Outbound {
    public final RemoteEndpoint endpoint;
    public final LongContinuationB method;
    public final SecretValue password;
    public final boolean uot;
    /**
     * Boxed so that it can be absent. equals treats two nulls as equal, and hashCode counts a null
     * here as 0.
     */
    public final Integer uotVersion;
    public final StreamSettings stream;
    public final SecuritySettings security;
    public final FinalMaskSpec finalMask;

    public ShadowsocksOutbound(RemoteEndpoint endpoint, LongContinuationB longContinuationB, SecretValue secretValue, boolean uot, Integer uotVersion, StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMaskSpec) {
        // Both checks run before any assignment, so a failing call leaves no partly built
        // instance.
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(security, "security");
        this.endpoint = endpoint;
        this.method = longContinuationB;
        this.password = secretValue;
        this.uot = uot;
        this.uotVersion = uotVersion;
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
        return "shadowsocks";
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
        if (!(other instanceof ShadowsocksOutbound)) {
            return false;
        }
        ShadowsocksOutbound that = (ShadowsocksOutbound) other;
        // method is compared by identity with ==, and uot as a primitive. Every other field goes
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.endpoint, that.endpoint) && this.method == that.method && Intrinsics.areEqual(this.password, that.password) && this.uot == that.uot && Intrinsics.areEqual(this.uotVersion, that.uotVersion) && Intrinsics.areEqual(this.stream, that.stream) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.finalMask, that.finalMask);
    }

    @Override
    public final int hashCode() {
        // Seeds the chain as (endpoint hash × 31 + method hash) × 31. The password's inner value
        // and then uot are combined next through IteratorExceptions.a and DebugFormat.e.
        int result = ((this.endpoint.hashCode() * 31) + this.method.hashCode()) * 31;
        // A missing uotVersion adds 0. The total is then multiplied by 31 before stream is added,
        // and the same step repeats for security and finalMask.
        return this.finalMask.hashCode() + ((this.security.hashCode() + ((this.stream.hashCode() + ((DebugFormat.e(IteratorExceptions.a(this.password.value, result, 31), 31, this.uot) + (this.uotVersion == null ? 0 : this.uotVersion.hashCode())) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field through its own toString, the password included.
        return "Shadowsocks(endpoint=" + this.endpoint + ", method=" + this.method + ", password=" + this.password + ", uot=" + this.uot + ", uotVersion=" + this.uotVersion + ", stream=" + this.stream + ", security=" + this.security + ", finalMask=" + this.finalMask + ")";
    }
}
