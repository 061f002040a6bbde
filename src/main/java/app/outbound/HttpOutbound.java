/*
 * Immutable value holder for an outbound whose protocol tag is "http". It carries a remote
 * endpoint, optional credentials, a headers list, a level and an email, plus stream, security and
 * final-mask settings. The Outbound getters return the stored references unchanged. equals,
 * hashCode and toString give it value semantics over all eight fields. Only stream and security
 * must be non-null, and the constructor checks both before it assigns anything.
 */
package app.outbound;

import app.config.FinalMaskSpec;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import app.config.UInt32Value;
import app.config.UserPassword;
import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HttpOutbound implements Outbound {
    public final RemoteEndpoint endpoint;
    public final UserPassword credentials;
    /**
     * Raw List with no element type. equals compares it through its own equals, and hashCode folds
     * it in through DebugFormat.f rather than a direct hashCode call.
     */
    public final List headers;
    public final UInt32Value level;
    public final SecretValue email;
    public final StreamSettings stream;
    public final SecuritySettings security;
    public final FinalMaskSpec finalMask;

    public HttpOutbound(RemoteEndpoint endpoint, UserPassword userPassword, List headers, UInt32Value uInt32Value, SecretValue secretValue, StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMaskSpec) {
        // Both checks throw before any field is set, so no instance exists with a null stream or
        // security. The other six parameters are stored as given and may be null.
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(security, "security");
        this.endpoint = endpoint;
        this.credentials = userPassword;
        this.headers = headers;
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
        // Fixed tag that does not depend on any field; every instance of this class reports the
        // same protocol.
        return "http";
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
        if (!(other instanceof HttpOutbound)) {
            return false;
        }
        HttpOutbound that = (HttpOutbound) other;
        // Compares field by field with Intrinsics.areEqual, which counts two nulls as equal. An
        // instance of another Outbound class never matches here, even when its fields hold the
        // same values.
        return Intrinsics.areEqual(this.endpoint, that.endpoint) && Intrinsics.areEqual(this.credentials, that.credentials) && Intrinsics.areEqual(this.headers, that.headers) && Intrinsics.areEqual(this.level, that.level) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.stream, that.stream) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.finalMask, that.finalMask);
    }

    @Override
    public final int hashCode() {
        // stream and security are dereferenced here; the constructor rejects null for both. A
        // missing endpoint, credentials, level, email or finalMask adds 0, and a level adds its
        // numeric value.
        int result = (this.endpoint == null ? 0 : this.endpoint.hashCode()) * 31;
        UserPassword userPassword = this.credentials;
        int withHeaders = DebugFormat.f(this.headers, (result + (userPassword == null ? 0 : userPassword.hashCode())) * 31, 31);
        UInt32Value uInt32Value = this.level;
        // The level contributes its raw int value rather than the UInt32Value's own hashCode. For
        // example, a level of 7 adds 7 before the running total is multiplied by 31.
        int withLevel = (withHeaders + (uInt32Value == null ? 0 : Integer.hashCode(uInt32Value.value))) * 31;
        SecretValue secretValue = this.email;
        // The email contributes the hash of its inner value, not of the SecretValue object.
        // Stream, security and finalMask are then folded in that order, each after the running
        // total is multiplied by 31.
        return (this.finalMask == null ? 0 : this.finalMask.hashCode()) + ((this.security.hashCode() + ((this.stream.hashCode() + (withLevel + (secretValue != null ? secretValue.value.hashCode() : 0)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // Every field is printed through its own toString, credentials and email included.
        return "Http(endpoint=" + this.endpoint + ", credentials=" + this.credentials + ", headers=" + this.headers + ", level=" + this.level + ", email=" + this.email + ", stream=" + this.stream + ", security=" + this.security + ", finalMask=" + this.finalMask + ")";
    }
}
