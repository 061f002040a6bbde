/*
 * An immutable pair of provider group and group member lists, with value equality. Two plans are
 * equal only when both lists are equal.
 */
package app.ondemand;

import java.util.List;
import app.dallavex.android.data.model.ProviderGroup;
import app.dallavex.android.data.model.ProviderGroupMember;

public final class ProviderGroupReplacementPlan {
    /**
     * Neither list is null-checked; equals and hashCode call methods on both, so both must be
     * non-null.
     */
    public final List<ProviderGroup> groups;
    public final List<ProviderGroupMember> members;

    public ProviderGroupReplacementPlan(List<ProviderGroup> arrayList, List<ProviderGroupMember> arrayList2) {
        this.groups = arrayList;
        this.members = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderGroupReplacementPlan)) {
            return false;
        }
        ProviderGroupReplacementPlan providerGroupReplacementPlan = (ProviderGroupReplacementPlan) obj;
        // List equality depends on order, so the same groups in a different order make the plans
        // unequal.
        if (this.groups.equals(providerGroupReplacementPlan.groups) && this.members.equals(providerGroupReplacementPlan.members)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as groups.hashCode() * 31 + members.hashCode(), which agrees with equals.
        return this.members.hashCode() + (this.groups.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProviderGroupReplacementPlan(groups=" + this.groups + ", members=" + this.members + ")";
    }
}
