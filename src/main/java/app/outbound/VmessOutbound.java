/*
 * Immutable value holder for an outbound whose protocol tag is "vmess". It carries an endpoint, an
 * id, a primitive alterId, a vmessSecurity value, and stream, security and final-mask settings.
 * The Outbound getters return the stored references. equals, hashCode and toString cover all seven
 * fields. The constructor rejects a null stream or security and stores everything else as given.
 */
package app.outbound;

import app.common.IteratorExceptions;
import app.config.FinalMaskSpec;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import app.config.VmessSecurity;
import app.core.DebugFormat;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class VmessOutbound implements Outbound {
    public final RemoteEndpoint endpoint;
    public final SecretValue id;
    /**
     * Primitive, so it can never be null. equals compares it with ==, and hashCode folds it in
     * through DebugFormat.b.
     */
    public final int alterId;
    /**
     * A separate field from security: equals compares it by identity, and hashCode treats null as
     * 0 through Objects.hashCode.
     */
    public final VmessSecurity vmessSecurity;
    public final StreamSettings stream;
    public final SecuritySettings security;
    public final FinalMaskSpec finalMask;

    public VmessOutbound(RemoteEndpoint endpoint, SecretValue secretValue, int alterId, VmessSecurity vmessSecurity, StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMaskSpec) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        // Checked before any assignment, so an instance never holds a null stream or security.
        Intrinsics.checkNotNullParameter(security, "security");
        this.endpoint = endpoint;
        this.id = secretValue;
        this.alterId = alterId;
        this.vmessSecurity = vmessSecurity;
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
        return "vmess";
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
        if (!(other instanceof VmessOutbound)) {
            return false;
        }
        VmessOutbound that = (VmessOutbound) other;
        // alterId and vmessSecurity are compared with ==. Endpoint, id, stream, security and
        // finalMask go through Intrinsics.areEqual, so two nulls in the same field count as equal.
        return Intrinsics.areEqual(this.endpoint, that.endpoint) && Intrinsics.areEqual(this.id, that.id) && this.alterId == that.alterId && this.vmessSecurity == that.vmessSecurity && Intrinsics.areEqual(this.stream, that.stream) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.finalMask, that.finalMask);
    }

    @Override
    public final int hashCode() {
        // stream and security are dereferenced directly; the other object fields are hashed
        // null-tolerantly, matching equals. All of the arithmetic wraps on int overflow.
        int endpointHash = Objects.hashCode(this.endpoint) * 31;
        // A null id skips IteratorExceptions.a and only multiplies the running total by 31. For
        // example, a null endpoint and a null id leave idHash at 0 × 31 = 0.
        int idHash = this.id == null ? endpointHash * 31 : IteratorExceptions.a(this.id.value, endpointHash, 31);
        // Order after id: alterId through DebugFormat.b, then vmessSecurity, then stream, security
        // and finalMask, each after the running total is multiplied by 31.
        return Objects.hashCode(this.finalMask) + ((this.security.hashCode() + ((this.stream.hashCode() + ((Objects.hashCode(this.vmessSecurity) + DebugFormat.b(this.alterId, idHash, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Copies the fields into locals and appends them in declaration order. The id is printed
        // through its own toString, and StringBuilder.append writes "null" for any absent field.
        RemoteEndpoint remoteEndpoint = this.endpoint;
        SecretValue secretValue = this.id;
        int alterIdValue = this.alterId;
        VmessSecurity vmessSecurity = this.vmessSecurity;
        StreamSettings streamSettings = this.stream;
        SecuritySettings securitySettings = this.security;
        FinalMaskSpec finalMaskSpec = this.finalMask;
        StringBuilder sb = new StringBuilder("Vmess(endpoint=");
        sb.append(remoteEndpoint);
        sb.append(", id=");
        sb.append(secretValue);
        sb.append(", alterId=");
        sb.append(alterIdValue);
        sb.append(", vmessSecurity=");
        sb.append(vmessSecurity);
        sb.append(", stream=");
        sb.append(streamSettings);
        sb.append(", security=");
        sb.append(securitySettings);
        sb.append(", finalMask=");
        sb.append(finalMaskSpec);
        sb.append(")");
        return sb.toString();
    }
}
