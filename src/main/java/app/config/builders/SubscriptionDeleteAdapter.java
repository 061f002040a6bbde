/*
 * Supplies a DELETE that removes one subscriptions row by id, filling its single placeholder with
 * the subscription's id.
 */
package app.config.builders;

import app.dallavex.android.data.model.Subscription;

public final class SubscriptionDeleteAdapter extends s0.h_2 {
    @Override
    public final void a(B2.c_2 statement, Object obj) {
        statement.c(1, (long) ((Subscription) obj).getId());
    }

    @Override
    public final String d() {
        return "DELETE FROM `subscriptions` WHERE `id` = ?";
    }
}
