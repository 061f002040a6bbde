/*
 * Exposes subscription reads and writes as suspending calls. Each method wraps a task object that
 * receives a connection, then hands the task, the continuation and the database to s0.c_2.m. The
 * lookup passes the flags true,false, while writes pass false,true. The converters and the insert,
 * update and delete adapters are created once here, and the task classes reach them through this
 * DAO's fields.
 */
package app.config.builders;

import app.dallavex.android.data.database.TellarioDatabase_Impl;
import app.dallavex.android.data.model.Subscription;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class SubscriptionDao implements SubscriptionQueries {
    public final TellarioDatabase_Impl database;
    public final Converters converters = new Converters(0);
    public final EntityInsertStatement insertAdapter;
    public final SubscriptionDeleteAdapter deleteAdapter;
    public final SubscriptionUpdateAdapter updateAdapter;

    public SubscriptionDao(TellarioDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertStatement(2, this);
        this.deleteAdapter = new SubscriptionDeleteAdapter();
        this.updateAdapter = new SubscriptionUpdateAdapter(this);
    }

    /**
     * Reads every subscription (SubscriptionListQuery kind 0) and keeps the first with this url.
     * The DAO's own url query is case 1 of the R8-merged ConfigLambda.
     */
    @Override
    public Object findByUrl(String url, Continuation<? super Subscription> continuation) {
        SubscriptionListQuery all = new SubscriptionListQuery(this, 0);
        kotlin.jvm.functions.Function1<Object, Object> byUrl = connection -> {
            // Scans the full list in its `order` sort and returns the first url match. With two
            // subscriptions sharing a url at order 1 and order 4, the one at order 1 wins. If
            // nothing matches, the result is null.
            for (Object subscription : (List) all.invoke(connection)) {
                if (((Subscription) subscription).getUrl().equals(url)) {
                    return subscription;
                }
            }
            return null;
        };
        return s0.c_2.m(continuation, byUrl, this.database, true, false);
    }

    @Override
    public Object insert(Subscription subscription, Continuation<? super Long> continuation) {
        return s0.c_2.m(continuation, new SubscriptionWriteTask(this, subscription, 2), this.database, false, true);
    }

    @Override
    public Object saveSubscription(Subscription subscription, Continuation<? super kotlin.Unit> continuation) {
        return s0.c_2.m(continuation, new SubscriptionWriteTask(this, subscription, 0), this.database, false, true);
    }
}
