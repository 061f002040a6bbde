/*
 * Holds one provider group and validates it on construction. The identity and every member must be
 * 64-character lowercase hex SHA-256 strings, the member list must be non-empty and unique, and
 * the source order must be non-negative. The first failed check throws IllegalArgumentException.
 * toString shows only the kind and the member count.
 */
package app.outbound;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionProviderGroup {
    public final ProviderKind kind;

    public final String displayName;

    public final boolean enabled;

    public final String identitySha256;

    public final int sourceOrder;

    public final List<String> members;

    public SubscriptionProviderGroup(ProviderKind kind, String displayName, boolean enabled, String identitySha256, ArrayList members, int sourceOrder) {
        n4.k_2.e(displayName, "displayName");
        n4.k_2.e(identitySha256, "identitySha256");
        this.kind = kind;
        this.displayName = displayName;
        this.enabled = enabled;
        this.identitySha256 = identitySha256;
        this.sourceOrder = sourceOrder;
        // members is an unmodifiable copy of the argument, so later changes to the caller's list
        // do not reach this group; the checks below read the argument itself.
        this.members = SubscriptionJson.unmodifiableCopy(members);
        if (!SubscriptionJson.isSha256Hex(identitySha256)) {
            throw new IllegalArgumentException("group identity must be SHA-256");
        }
        // An empty list fails here, before the per-member hex check runs.
        if (!(!members.isEmpty())) {
            throw new IllegalArgumentException("group must have at least one member");
        }
        if (!members.isEmpty()) {
            Iterator it = members.iterator();
            while (it.hasNext()) {
                if (!SubscriptionJson.isSha256Hex((String) it.next())) {
                    throw new IllegalArgumentException("group member identity must be SHA-256");
                }
            }
        }
        if (!(Z3.p_2.p0(members).size() == members.size())) {
            throw new IllegalArgumentException("group members must be unique");
        }
        if (!(this.sourceOrder >= 0)) {
            throw new IllegalArgumentException("group source order must not be negative");
        }
    }

    @Override
    public final String toString() {
        return "SubscriptionProviderGroup(kind=" + this.kind + ", members=" + this.members.size() + ", details=<redacted>)";
    }
}
