/*
 * Fills the fifteen placeholders of an UPDATE that rewrites every column of one subscriptions row,
 * keyed by id. Positions 1 to 14 follow the SET list and position 15 is the WHERE id, so the id is
 * written back as its own value. Booleans are written as 1 or 0, and each absent nullable field
 * takes the g branch at its position.
 */
package app.config.builders;

import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.data.model.TrafficInfo;

import com.google.gson.Gson;

public final class SubscriptionUpdateAdapter extends s0.h_2 {
    public final SubscriptionDao dao;

    public SubscriptionUpdateAdapter(SubscriptionDao dao) {
        this.dao = dao;
    }

    @Override
    public final void a(B2.c_2 statement, Object obj) {
        String json;
        Subscription subscription = (Subscription) obj;
        statement.c(1, (long) subscription.getId());
        String strName = subscription.getName();
        if (strName == null) {
            statement.g(2);
        } else {
            statement.u(2, strName);
        }
        String strUrl = subscription.getUrl();
        if (strUrl == null) {
            statement.g(3);
        } else {
            statement.u(3, strUrl);
        }
        // Writing 1L or 0L matches the readers in SubscriptionListQuery, which treat any nonzero
        // value as true.
        statement.c(4, subscription.getAutoUpdate() ? 1L : 0L);
        statement.c(5, subscription.getUpdateInterval());
        statement.c(6, subscription.getLastUpdate());
        statement.c(7, (long) subscription.getServerCount());
        // Traffic is encoded to JSON with the Gson instance held by the DAO's converters. A null
        // TrafficInfo skips Gson and takes the g branch at position 8.
        Converters converters = this.dao.converters;
        TrafficInfo traffic = subscription.getTraffic();
        converters.getClass();
        if (traffic != null) {
            json = ((Gson) converters.gson).toJson(traffic);
        } else {
            json = null;
        }
        if (json == null) {
            statement.g(8);
        } else {
            statement.u(8, json);
        }
        if (subscription.getExpireDate() == null) {
            statement.g(9);
        } else {
            statement.c(9, subscription.getExpireDate().longValue());
        }
        statement.c(10, subscription.getEnabled() ? 1L : 0L);
        String customData = subscription.getCustomData();
        if (customData == null) {
            statement.g(11);
        } else {
            statement.u(11, customData);
        }
        statement.c(12, (long) subscription.getOrder());
        statement.c(13, subscription.getCreatedAt());
        statement.c(14, subscription.getUpdatedAt());
        statement.c(15, (long) subscription.getId());
    }

    @Override
    public final String d() {
        // UPDATE OR ABORT makes SQLite abort this statement and undo its changes when a
        // constraint, such as a unique index, is violated.
        return "UPDATE OR ABORT `subscriptions` SET `id` = ?,`name` = ?,`url` = ?,`autoUpdate` = ?,`updateInterval` = ?,`lastUpdate` = ?,`serverCount` = ?,`traffic` = ?,`expireDate` = ?,`enabled` = ?,`customData` = ?,`order` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }
}
