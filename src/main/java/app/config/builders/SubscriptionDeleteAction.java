/*
 * Works on one subscription id in five ways chosen by variant. Variants 0, 1 and 2 take a SQLite
 * connection and run a DELETE on provider_groups, provider_group_members or servers for that id,
 * returning Unit. Variant 3 and any other value are filters that return a Boolean for a Server or
 * a ProviderGroup.
 */
package app.config.builders;

import Y3.Unit;

import app.dallavex.android.data.model.ProviderGroup;
import app.dallavex.android.data.model.Server;

public final class SubscriptionDeleteAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final long id;

    public SubscriptionDeleteAction(int index, long subscriptionId) {
        this.variant = index;
        this.id = subscriptionId;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                long j = this.id;
                B2.SQLiteConnection dbConnection = (B2.SQLiteConnection) o;
                // The statement is closed in finally whether or not V succeeds; the same holds for
                // the two DELETE cases below.
                final B2.SQLiteStatement _stmt = dbConnection.i0("DELETE FROM provider_groups WHERE subscriptionId = ?");
                try {
                    _stmt.c(1, j);
                    _stmt.V();
                } finally {
                    _stmt.close();
                }
                return Unit.a;
            case 1:
                long j2 = this.id;
                B2.SQLiteConnection dbConnection2 = (B2.SQLiteConnection) o;
                B2.SQLiteStatement _stmt_1 = dbConnection2.i0("DELETE FROM provider_group_members WHERE subscriptionId = ?");
                try {
                    _stmt_1.c(1, j2);
                    _stmt_1.V();
                } finally {
                    _stmt_1.close();
                }
                return Unit.a;
            case 2:
                long j3 = this.id;
                B2.SQLiteConnection dbConnection3 = (B2.SQLiteConnection) o;
                B2.SQLiteStatement _stmt_2 = dbConnection3.i0("DELETE FROM servers WHERE subscriptionId = ?");
                try {
                    _stmt_2.c(1, j3);
                    _stmt_2.V();
                } finally {
                    _stmt_2.close();
                }
                return Unit.a;
            case 3:
                Server server = (Server) o;
                n4.Intrinsics.e(server, "server");
                long j4 = server.getSubscriptionId();
                long j5 = this.id;
                // A server passes only if it belongs to this subscription and its id is positive,
                // so id 0 gives false even when the subscription matches.
                return Boolean.valueOf(j4 == j5 && server.getId() > 0);
            default:
                ProviderGroup group = (ProviderGroup) o;
                n4.Intrinsics.e(group, "group");
                // Groups are matched by subscription alone, with no id check.
                return Boolean.valueOf(group.getSubscriptionId() == this.id);
        }
    }
}
