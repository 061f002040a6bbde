/*
 * Runs one subscription write on a given connection, with kind picking the operation. 0 updates
 * through the DAO's update adapter, 1 deletes through its delete adapter, and any other value
 * inserts. Update and delete return y_2.a. Insert returns, as a Long, the value s0.e_2.e reads
 * from the connection after the statement has run.
 */
package app.config.builders;

import Y3.y_2;

import app.dallavex.android.data.model.Subscription;

public final class SubscriptionWriteTask implements m4.c_2 {
    public final SubscriptionDao dao;
    public final Subscription $subscription;
    public final int kind;

    public SubscriptionWriteTask(SubscriptionDao subscriptionDao, Subscription subscription, int kind) {
        this.kind = kind;
        this.dao = subscriptionDao;
        this.$subscription = subscription;
    }

    @Override
    public final Object o(Object obj) {
        long lastInsertRowId;
        B2.a_2 connection = (B2.a_2) obj;
        switch (this.kind) {
            case 0:
                this.dao.updateAdapter.m(connection, this.$subscription);
                return y_2.a;
            case 1:
                this.dao.deleteAdapter.m(connection, this.$subscription);
                return y_2.a;
            default:
                EntityInsertStatement insertAdapter = this.dao.insertAdapter;
                insertAdapter.getClass();
                n4.k_2.e(connection, "connection");
                Subscription subscription = this.$subscription;
                // nullif(?, 0) stores NULL instead of an id of 0. OR REPLACE means a row that
                // conflicts on a unique column is deleted and replaced rather than the insert
                // failing.
                B2.c_2 statement = connection.i0("INSERT OR REPLACE INTO `subscriptions` (`id`,`name`,`url`,`autoUpdate`,`updateInterval`,`lastUpdate`,`serverCount`,`traffic`,`expireDate`,`enabled`,`customData`,`order`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    insertAdapter.a(statement, subscription);
                    statement.V();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        G.k_2.n(statement, e);
                    }
                }
                G.k_2.n(statement, null);
                lastInsertRowId = s0.e_2.e(connection);
                return Long.valueOf(lastInsertRowId);
        }
    }
}
