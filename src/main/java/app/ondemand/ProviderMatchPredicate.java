/*
 * A one-argument predicate bound to a provider group, whose kind field selects between two tests.
 * Kind 0 tests a group member and every other kind tests a server. Each call returns a Boolean.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;
import app.dallavex.android.data.model.ProviderGroup;
import app.dallavex.android.data.model.ProviderGroupMember;
import app.dallavex.android.data.model.Server;
import app.text.StringsKt;

public final class ProviderMatchPredicate implements kotlin.jvm.functions.Function1 {
    public final ProviderGroup group;
    /**
     * 0 selects the member test; any other value selects the server test.
     */
    public final int kind;

    public ProviderMatchPredicate(ProviderGroup providerGroup, int kind) {
        this.kind = kind;
        this.group = providerGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProviderGroupMember groupMember = (ProviderGroupMember) obj;
                Intrinsics.checkNotNullParameter(groupMember, "member");
                // A member matches when its subscription id equals the group's and its group
                // provider identity equals the group's identity. areEqual also treats two nulls as
                // equal.
                if (groupMember.getSubscriptionId() == this.group.getSubscriptionId() && Intrinsics.areEqual(groupMember.getGroupProviderIdentitySha256(), this.group.getProviderIdentitySha256())) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                Server server = (Server) obj;
                Intrinsics.checkNotNullParameter(server, "server");
                boolean z = true;
                // A server needs a positive id and the group's subscription id. A server with id 0
                // is rejected even when the subscription matches.
                if (!(server.getId() > 0 && server.getSubscriptionId() == this.group.getSubscriptionId())) {
                    return Boolean.FALSE;
                }
                String providerIdentitySha256 = server.getProviderIdentitySha256();
                if (providerIdentitySha256 != null) {
                    if (!StringsKt.isBlank(providerIdentitySha256)) {
                        z = false;
                    }
                }
                // A null or blank identity rejects the server. Any non-blank identity is accepted
                // without being compared to the group's identity.
                if (z) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
