/*
 * Immutable value holder for an outbound whose protocol tag is "vless". It carries an endpoint, an
 * id, a flow, an encryption string, and stream, security and final-mask settings. The Outbound
 * getters return the stored references. equals and hashCode cover all seven fields. toString
 * deliberately prints only the flow. The constructor rejects a null stream or security.
 */
package app.outbound;

import app.common.IteratorExceptions;
import app.config.FinalMaskSpec;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import app.config.VlessFlow;
import kotlin.jvm.internal.Intrinsics;

public final class VlessOutbound implements Outbound {
    public final RemoteEndpoint endpoint;
    public final SecretValue id;
    public final VlessFlow flow;
    /**
     * Plain String rather than a wrapper type. hashCode passes it to IteratorExceptions.a, and
     * toString never prints it.
     */
    public final String encryption;
    public final StreamSettings stream;
    public final SecuritySettings security;
    public final FinalMaskSpec finalMask;

    public VlessOutbound(RemoteEndpoint endpoint, SecretValue secretValue, VlessFlow vlessFlow, String encryption, StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMaskSpec) {
        // Both checks throw before any assignment, so a failed call leaves no instance behind.
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(security, "security");
        this.endpoint = endpoint;
        this.id = secretValue;
        this.flow = vlessFlow;
        this.encryption = encryption;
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
        return "vless";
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
        if (!(other instanceof VlessOutbound)) {
            return false;
        }
        VlessOutbound that = (VlessOutbound) other;
        // flow is compared by identity with ==, and every other field goes through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.endpoint, that.endpoint) && Intrinsics.areEqual(this.id, that.id) && this.flow == that.flow && Intrinsics.areEqual(this.encryption, that.encryption) && Intrinsics.areEqual(this.stream, that.stream) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.finalMask, that.finalMask);
    }

    @Override
    public final int hashCode() {
        // Seeds the chain from endpoint hash × 31 and combines it with the id's inner value, not
        // with the SecretValue object.
        int result = IteratorExceptions.a(this.id.value, this.endpoint.hashCode() * 31, 31);
        // Adds the flow hash, multiplies by 31 and folds in encryption. Stream, security and
        // finalMask then follow, each after a further multiplication by 31.
        return this.finalMask.hashCode() + ((this.security.hashCode() + ((this.stream.hashCode() + IteratorExceptions.a(this.encryption, (result + this.flow.hashCode()) * 31, 31)) * 31)) * 31);
    }

    // Only the flow is printed; everything else stays redacted.
    @Override
    public final String toString() {
        // Stream, security and finalMask share the one details placeholder. Two unequal outbounds
        // that have the same flow therefore produce the same text.
        return "Vless(endpoint=<redacted>, id=<redacted>, flow=" + this.flow + ", encryption=<redacted>, details=<redacted>)";
    }
}
