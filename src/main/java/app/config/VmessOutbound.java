/*
 * Holds VMess settings (a SecretValue id, an int alterId and a VmessSecurity) and reports
 * ProtocolType.VMESS. equals, hashCode and toString cover all three fields.
 */
package app.config;

import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class VmessOutbound implements Outbound {
    public final SecretValue id;
    public final int alterId;
    public final VmessSecurity security;

    public VmessOutbound(SecretValue secretValue, int i, VmessSecurity vmessSecurity) {
        this.id = secretValue;
        this.alterId = i;
        this.security = vmessSecurity;
    }

    @Override // app.config.Outbound
    public final ProtocolType protocol() {
        return ProtocolType.VMESS;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmessOutbound)) {
            return false;
        }
        VmessOutbound vmessOutbound = (VmessOutbound) obj;
        // alterId is compared numerically and security by reference, while id goes through
        // SecretValue's equals.
        if (!Intrinsics.areEqual(this.id, vmessOutbound.id) || this.alterId != vmessOutbound.alterId || this.security != vmessOutbound.security) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // DebugFormat.combineHash combines alterId with the id's value hash times 31, and then the
        // security hash is added. id, its value and security must be non-null here.
        return this.security.hashCode() + DebugFormat.combineHash(this.alterId, this.id.value.hashCode() * 31, 31);
    }

    public final String toString() {
        // Prints each field through its own toString, including the SecretValue's.
        return "Vmess(id=" + this.id + ", alterId=" + this.alterId + ", security=" + this.security + ")";
    }
}
