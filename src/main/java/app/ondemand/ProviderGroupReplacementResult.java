/*
 * Holds the outcome of replacing provider groups: the servers together with the groups and members
 * lists. Equality and hashing cover all three lists, in that order.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ProviderGroupReplacementResult {
    public final List<app.dallavex.android.data.model.ProviderGroup> groups;
    public final List<app.dallavex.android.data.model.ProviderGroupMember> members;
    public final List<app.dallavex.android.data.model.Server> servers;

    public ProviderGroupReplacementResult(List list, List<app.dallavex.android.data.model.ProviderGroup> arrayList, List<app.dallavex.android.data.model.ProviderGroupMember> arrayList2) {
        // Only servers is null-checked, with Kotlin's checkNotNullParameter. The groups and
        // members lists are stored as given.
        Intrinsics.checkNotNullParameter(list, "servers");
        this.servers = list;
        this.groups = arrayList;
        this.members = arrayList2;
    }

    public final List<app.dallavex.android.data.model.Server> getServers() {
        return this.servers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderGroupReplacementResult)) {
            return false;
        }
        ProviderGroupReplacementResult providerGroupReplacementResult = (ProviderGroupReplacementResult) obj;
        // Servers are compared null-tolerantly through areEqual, while groups and members use
        // List.equals directly, which is order-sensitive.
        if (Intrinsics.areEqual(this.servers, providerGroupReplacementResult.servers) && this.groups.equals(providerGroupReplacementResult.groups) && this.members.equals(providerGroupReplacementResult.members)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as (servers.hashCode() * 31 + groups.hashCode()) * 31 + members.hashCode(). For
        // hashes 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026.
        return this.members.hashCode() + ((this.groups.hashCode() + (this.servers.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProviderGroupReplacementResult(servers=" + this.servers + ", groups=" + this.groups + ", members=" + this.members + ")";
    }
}
