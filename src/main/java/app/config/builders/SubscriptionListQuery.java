/*
 * Turns rows of the subscriptions table into a list of Subscription objects, using a connection
 * passed to o. Kind 0 reads every row, while any other kind adds WHERE enabled = 1. Both kinds
 * sort by the order column alone and map the columns the same way, passing the traffic text
 * through the DAO's converters. The statement is closed in a finally block on every exit path.
 */
package app.config.builders;

import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.data.model.TrafficInfo;

import java.util.ArrayList;

public final class SubscriptionListQuery implements m4.c_2 {
    public final SubscriptionDao dao;
    /**
     * 0 selects all subscriptions. Every other value selects only those stored with enabled
     * exactly 1.
     */
    public final int kind;

    public SubscriptionListQuery(SubscriptionDao subscriptionDao, int kind) {
        this.kind = kind;
        this.dao = subscriptionDao;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is cast without a check, so a value that is not a B2.a_2 fails with
                // ClassCastException before any SQL is prepared.
                B2.a_2 connection = (B2.a_2) obj;
                SubscriptionDao subscriptionDao = this.dao;
                // The discarded getClass() only forces a NullPointerException when the DAO is
                // null. The DAO's converters are read for every row.
                subscriptionDao.getClass();
                // Rows are sorted by `order` alone. Subscriptions with equal order values have no
                // tie-breaker, so their relative order is whatever SQL returns.
                B2.c_2 statement = connection.i0("SELECT * FROM subscriptions ORDER BY `order` ASC");
                try {
                    int idIndex = s0.f_2.h(statement, "id");
                    int nameIndex = s0.f_2.h(statement, "name");
                    int urlIndex = s0.f_2.h(statement, "url");
                    int autoUpdateIndex = s0.f_2.h(statement, "autoUpdate");
                    int updateIntervalIndex = s0.f_2.h(statement, "updateInterval");
                    int lastUpdateIndex = s0.f_2.h(statement, "lastUpdate");
                    int serverCountIndex = s0.f_2.h(statement, "serverCount");
                    int trafficIndex = s0.f_2.h(statement, "traffic");
                    int expireDateIndex = s0.f_2.h(statement, "expireDate");
                    int enabledIndex = s0.f_2.h(statement, "enabled");
                    int customDataIndex = s0.f_2.h(statement, "customData");
                    int orderIndex = s0.f_2.h(statement, "order");
                    int createdAtIndex = s0.f_2.h(statement, "createdAt");
                    int updatedAtIndex = s0.f_2.h(statement, "updatedAt");
                    // For an empty table the loop body never runs, and an empty list, not null, is
                    // returned.
                    ArrayList subscriptions = new ArrayList();
                    while (statement.V()) {
                        long id = statement.s(idIndex);
                        // customData starts as null and is overwritten only when the column check
                        // below answers false. This matches the R-then-q pattern used for name and
                        // url.
                        String customData = null;
                        String name = statement.R(nameIndex) ? null : statement.q(nameIndex);
                        String url = statement.R(urlIndex) ? null : statement.q(urlIndex);
                        boolean autoUpdate;
                        // Any nonzero stored value means true, and 0 is the only value that means
                        // false.
                        if (((int) statement.s(autoUpdateIndex)) == 0) {
                            autoUpdate = false;
                        } else {
                            autoUpdate = true;
                        }
                        long updateInterval = statement.s(updateIntervalIndex);
                        long lastUpdate = statement.s(lastUpdateIndex);
                        int serverCount = (int) statement.s(serverCountIndex);
                        String trafficJson = statement.R(trafficIndex) ? null : statement.q(trafficIndex);
                        // The traffic column is passed to the DAO's converters as text or null.
                        // The TrafficInfo that comes back is stored in the Subscription.
                        TrafficInfo traffic = subscriptionDao.converters.toTrafficInfo(trafficJson);
                        Long expireDate;
                        // expireDate is a boxed Long, so an absent date stays null instead of
                        // becoming 0.
                        if (statement.R(expireDateIndex)) {
                            expireDate = null;
                        } else {
                            expireDate = Long.valueOf(statement.s(expireDateIndex));
                        }
                        boolean enabled;
                        if (((int) statement.s(enabledIndex)) != 0) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        if (!statement.R(customDataIndex)) {
                            customData = statement.q(customDataIndex);
                        }
                        // The last three constructor arguments are read inline: order narrowed to
                        // int, then createdAt and updatedAt as longs. They must stay in this order
                        // to match the Subscription constructor.
                        subscriptions.add(new Subscription(id, name, url, autoUpdate, updateInterval, lastUpdate, serverCount, traffic, expireDate, enabled, customData, (int) statement.s(orderIndex), statement.s(createdAtIndex), statement.s(updatedAtIndex)));
                    }
                    return subscriptions;
                } finally {
                    // close() runs even when a read, the traffic conversion or the Subscription
                    // constructor throws.
                    statement.close();
                }
            }
            default: {
                B2.a_2 connection = (B2.a_2) obj;
                SubscriptionDao subscriptionDao = this.dao;
                subscriptionDao.getClass();
                // enabled = 1 is stricter than the mapping's nonzero test. A row stored with
                // enabled 2 is returned as enabled by kind 0 but is left out by this query.
                B2.c_2 statement = connection.i0("SELECT * FROM subscriptions WHERE enabled = 1 ORDER BY `order` ASC");
                try {
                    int idIndex = s0.f_2.h(statement, "id");
                    int nameIndex = s0.f_2.h(statement, "name");
                    int urlIndex = s0.f_2.h(statement, "url");
                    int autoUpdateIndex = s0.f_2.h(statement, "autoUpdate");
                    int updateIntervalIndex = s0.f_2.h(statement, "updateInterval");
                    int lastUpdateIndex = s0.f_2.h(statement, "lastUpdate");
                    int serverCountIndex = s0.f_2.h(statement, "serverCount");
                    int trafficIndex = s0.f_2.h(statement, "traffic");
                    int expireDateIndex = s0.f_2.h(statement, "expireDate");
                    int enabledIndex = s0.f_2.h(statement, "enabled");
                    int customDataIndex = s0.f_2.h(statement, "customData");
                    int orderIndex = s0.f_2.h(statement, "order");
                    int createdAtIndex = s0.f_2.h(statement, "createdAt");
                    int updatedAtIndex = s0.f_2.h(statement, "updatedAt");
                    ArrayList subscriptions = new ArrayList();
                    while (statement.V()) {
                        long id = statement.s(idIndex);
                        String name = statement.R(nameIndex) ? null : statement.q(nameIndex);
                        String url = statement.R(urlIndex) ? null : statement.q(urlIndex);
                        boolean autoUpdate;
                        if (((int) statement.s(autoUpdateIndex)) == 0) {
                            autoUpdate = false;
                        } else {
                            autoUpdate = true;
                        }
                        long updateInterval = statement.s(updateIntervalIndex);
                        long lastUpdate = statement.s(lastUpdateIndex);
                        int serverCount = (int) statement.s(serverCountIndex);
                        String trafficJson = statement.R(trafficIndex) ? null : statement.q(trafficIndex);
                        TrafficInfo traffic = subscriptionDao.converters.toTrafficInfo(trafficJson);
                        Long expireDate = statement.R(expireDateIndex) ? null : Long.valueOf(statement.s(expireDateIndex));
                        boolean enabled;
                        if (((int) statement.s(enabledIndex)) == 0) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }
                        // Apart from the WHERE filter, this call yields the same field values as
                        // kind 0, so both branches must change together when a column is added.
                        subscriptions.add(new Subscription(id, name, url, autoUpdate, updateInterval, lastUpdate, serverCount, traffic, expireDate, enabled, statement.R(customDataIndex) ? null : statement.q(customDataIndex), (int) statement.s(orderIndex), statement.s(createdAtIndex), statement.s(updatedAtIndex)));
                    }
                    return subscriptions;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
