/*
 * Holds VLESS settings (a SecretValue id, a VlessFlow and an encryption string) and reports
 * ProtocolType.VLESS. toString shows only the flow.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class VlessOutbound implements Outbound {
    public final SecretValue id;
    public final VlessFlow flow;
    public final String encryption;

    public VlessOutbound(SecretValue secretValue, VlessFlow vlessFlow, String str) {
        this.id = secretValue;
        this.flow = vlessFlow;
        this.encryption = str;
    }

    @Override // app.config.Outbound
    public final ProtocolType protocol() {
        return ProtocolType.VLESS;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VlessOutbound)) {
            return false;
        }
        VlessOutbound vlessOutbound = (VlessOutbound) obj;
        // id is compared through SecretValue's equals, flow by reference, and encryption as a
        // string.
        if (!Intrinsics.areEqual(this.id, vlessOutbound.id) || this.flow != vlessOutbound.flow || !Intrinsics.areEqual(this.encryption, vlessOutbound.encryption)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as (id value hash * 31 + flow hash) * 31 + encryption hash, so id, its value,
        // flow and encryption must all be non-null to hash.
        return this.encryption.hashCode() + ((this.flow.hashCode() + (this.id.value.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Vless(id=<redacted>, flow=" + this.flow + ", encryption=<redacted>)";
    }
}
