/*
 * Immutable value holder for an outbound whose protocol tag is "hysteria2". It carries an
 * endpoint, a port specification, Hysteria stream settings, a TLS configuration and a final mask.
 * getStream and getSecurity widen HysteriaSettings and TlsConfig to the StreamSettings and
 * SecuritySettings types of Outbound, so callers handle it like the other outbounds. Unlike the
 * sibling classes, the constructor stores all five parameters with no null checks.
 */
package app.outbound;

import app.config.FinalMaskSpec;
import app.config.HysteriaSettings;
import app.config.PortSpec;
import app.config.RemoteEndpoint;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import app.config.TlsConfig;
import kotlin.jvm.internal.Intrinsics;

public final class Hysteria2Outbound implements Outbound {
    public final RemoteEndpoint endpoint;
    public final PortSpec ports;
    public final HysteriaSettings stream;
    public final TlsConfig security;
    public final FinalMaskSpec finalMask;

    /**
     * The narrower parameter types limit stream to HysteriaSettings and security to TlsConfig at
     * compile time.
     */
    public Hysteria2Outbound(RemoteEndpoint endpoint, PortSpec portSpec, HysteriaSettings stream, TlsConfig tlsConfig, FinalMaskSpec finalMaskSpec) {
        this.endpoint = endpoint;
        this.ports = portSpec;
        this.stream = stream;
        this.security = tlsConfig;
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
        return "hysteria2";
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
        if (!(other instanceof Hysteria2Outbound)) {
            return false;
        }
        Hysteria2Outbound that = (Hysteria2Outbound) other;
        // Equality covers all five fields, ports included, so two outbounds that differ only in
        // their port specification are unequal.
        return Intrinsics.areEqual(this.endpoint, that.endpoint) && Intrinsics.areEqual(this.ports, that.ports) && Intrinsics.areEqual(this.stream, that.stream) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.finalMask, that.finalMask);
    }

    @Override
    public final int hashCode() {
        // Hashes in the order endpoint, ports, stream, security, finalMask, multiplying the
        // running total by 31 before each later field is added.
        return this.finalMask.hashCode() + ((this.security.hashCode() + ((this.stream.hashCode() + ((this.ports.hashCode() + (this.endpoint.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints all five fields through their own toString under the "Hysteria2" label.
        return "Hysteria2(endpoint=" + this.endpoint + ", ports=" + this.ports + ", stream=" + this.stream + ", security=" + this.security + ", finalMask=" + this.finalMask + ")";
    }
}
