/*
 * Pairs an OutboundSlot with a tag string. Equality needs the same slot reference and an equal
 * tag, and toString shows the slot but hides the tag.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AuxiliaryOutboundSlot {
    public final OutboundSlot slot;
    public final String tag;

    public AuxiliaryOutboundSlot(OutboundSlot outboundSlot, String str) {
        this.slot = outboundSlot;
        this.tag = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuxiliaryOutboundSlot)) {
            return false;
        }
        AuxiliaryOutboundSlot auxiliaryOutboundSlot = (AuxiliaryOutboundSlot) obj;
        // slot is compared by reference, so two distinct slot objects never match here, even if
        // their contents are equal.
        if (this.slot != auxiliaryOutboundSlot.slot || !Intrinsics.areEqual(this.tag, auxiliaryOutboundSlot.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both slot and tag must be non-null to hash; for example, a slot hash of 2 and a tag hash
        // of 9 give 2 * 31 + 9 = 71.
        return this.tag.hashCode() + (this.slot.hashCode() * 31);
    }

    public final String toString() {
        return "AuxiliaryOutboundSlot(slot=" + this.slot + ", tag=<opaque-outbound-tag>)";
    }
}
