/*
 * Immutable pairing of a set of URI scheme strings with one ProtocolType. SubscriptionFormats
 * builds one per URI config format as the values of its scheme table.
 */
package app.outbound;

import app.config.ProtocolType;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DirectFormat {
    public final Set schemes;
    public final ProtocolType protocol;

    public DirectFormat(Set set, ProtocolType protocolType) {
        this.schemes = set;
        this.protocol = protocolType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectFormat)) {
            return false;
        }
        DirectFormat directFormat = (DirectFormat) obj;
        return Intrinsics.areEqual(this.schemes, directFormat.schemes) && this.protocol == directFormat.protocol;
    }

    @Override
    public final int hashCode() {
        // The hash is the schemes hash times 31 plus the protocol hash. It uses the same two
        // fields that equals compares, so equal instances hash alike.
        return this.protocol.hashCode() + (this.schemes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DirectFormat(schemes=" + this.schemes + ", protocol=" + this.protocol + ')';
    }
}
