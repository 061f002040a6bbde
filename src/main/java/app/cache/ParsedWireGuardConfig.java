/*
 * Value holder for a parsed WireGuard configuration: the protocol, the interface section, the peer
 * and extra-section lists, and the raw text it came from. equals and hashCode cover all five
 * fields, and toString lists them and ends with a constant label=null.
 */
package app.cache;

import app.dallavex.android.data.model.Protocol;
import formatting.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParsedWireGuardConfig {
    public final WireGuardSection interfaceSection;
    /**
     * The lists are stored as passed, not copied, so later changes a caller makes to them show
     * through this object and alter its equals and hashCode.
     */
    public final ArrayList peers;
    public final Protocol protocol;
    public final String rawConfig;
    public final ArrayList extraSections;

    /**
     * Only protocol is checked for null. The other four arguments must be non-null for equals and
     * hashCode to work, since both call methods on them.
     */
    public ParsedWireGuardConfig(Protocol protocol, WireGuardSection wireGuardSection, ArrayList arrayList, ArrayList arrayList2, String str) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
        this.interfaceSection = wireGuardSection;
        this.peers = arrayList;
        this.extraSections = arrayList2;
        this.rawConfig = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedWireGuardConfig)) {
            return false;
        }
        ParsedWireGuardConfig parsedWireGuardConfig = (ParsedWireGuardConfig) obj;
        // protocol is compared by reference with !=; the other fields are compared with equals.
        if (this.protocol != parsedWireGuardConfig.protocol || !this.interfaceSection.equals(parsedWireGuardConfig.interfaceSection) || !this.peers.equals(parsedWireGuardConfig.peers) || !this.extraSections.equals(parsedWireGuardConfig.extraSections) || !this.rawConfig.equals(parsedWireGuardConfig.rawConfig)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds protocol, interfaceSection, peers and extraSections, multiplying by 31 between
        // steps. It then passes that running value with rawConfig to
        // IteratorExceptions.combineString.
        return IteratorExceptions.combineString(this.rawConfig, (this.extraSections.hashCode() + ((this.peers.hashCode() + ((this.interfaceSection.hashCode() + (this.protocol.hashCode() * 31)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedWireGuardConfig(protocol=");
        sb.append(this.protocol);
        sb.append(", interfaceSection=");
        sb.append(this.interfaceSection);
        sb.append(", peers=");
        sb.append(this.peers);
        sb.append(", extraSections=");
        sb.append(this.extraSections);
        sb.append(", rawConfig=");
        return IteratorExceptions.appendWithSuffix(sb, this.rawConfig, ", label=null)");
    }
}
