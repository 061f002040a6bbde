/*
 * Serves subscriptions from SubscriptionDao: single reads and writes go through s0.c_2.m on the
 * DAO's database, the full list is exposed as a Flow tied to the subscriptions table, and deletion
 * runs a SubscriptionRefresher through s0.a_2.w on the repository's database field. delete and
 * removeSubscription both forward to deleteSubscription, and refresh forwards to
 * observeSubscriptions, so each pair behaves identically. Every suspending method returns either
 * its value or the COROUTINE_SUSPENDED marker.
 */
package app.ondemand;

import app.config.builders.DbOperation;
import app.config.builders.ProviderGroupDao;
import app.config.builders.SubscriptionDao;
import app.config.builders.SubscriptionListQuery;
import app.config.builders.SubscriptionWriteTask;
import app.dallavex.android.data.database.TellarioDatabase;
import app.dallavex.android.data.model.Subscription;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SubscriptionRepository implements SubscriptionStore {

    public final SubscriptionDao subscriptionDao;

    public final TellarioDatabase database;

    /**
     * No method here reads this directly; deleteSubscription hands the whole repository to
     * SubscriptionRefresher.
     */
    public final ProviderGroupDao providerGroupDao;

    public SubscriptionRepository(SubscriptionDao subscriptionDao, TellarioDatabase database, ProviderGroupDao providerGroupDao) {
        n4.k_2.e(subscriptionDao, "subscriptionDao");
        n4.k_2.e(database, "database");
        n4.k_2.e(providerGroupDao, "providerGroupDao");
        this.subscriptionDao = subscriptionDao;
        this.database = database;
        this.providerGroupDao = providerGroupDao;
    }

    // Deletes the subscription and its provider groups inside a database transaction
    @Override
    public final Object deleteSubscription(Subscription subscription, Continuation<? super kotlin.Unit> continuation) {
        Object result = s0.a_2.w(continuation, new SubscriptionRefresher(this, subscription), this.database);
        // On suspension the marker must go back unchanged so the caller suspends too; otherwise
        // the result is dropped and unit returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Y3.y_2.a;
    }

    @Override
    public final Object delete(Subscription subscription, Continuation<? super kotlin.Unit> continuation) {
        return deleteSubscription(subscription, continuation);
    }

    @Override
    public final Object removeSubscription(Subscription subscription, Continuation<? super kotlin.Unit> continuation) {
        return deleteSubscription(subscription, continuation);
    }

    /** The subscription DAO, under the name the view model reads it by. */
    public final SubscriptionDao getDao() {
        return this.subscriptionDao;
    }

    /** The subscriptions, as the settings view model (DI's M0) observes them when it is made. */
    public final Flow<List<Subscription>> refresh() {
        return observeSubscriptions();
    }

    @Override
    public final Flow<List<Subscription>> observeSubscriptions() {
        SubscriptionDao subscriptionDao2 = this.subscriptionDao;
        // getClass() makes a null DAO fail with NullPointerException before the query is built.
        subscriptionDao2.getClass();
        // The array names the tables the flow watches, so any change to subscriptions re-runs
        // SubscriptionListQuery, built here with argument 1.
        return s0.a_2.b(subscriptionDao2.database, new String[]{"subscriptions"}, new SubscriptionListQuery(subscriptionDao2, 1));
    }

    @Override
    public final Object findById(long j, Continuation<? super Subscription> continuation) {
        SubscriptionDao subscriptionDao2 = this.subscriptionDao;
        subscriptionDao2.getClass();
        // This read passes the flag pair true, false; saveSubscription passes the opposite pair,
        // so keep each pair with its kind of operation.
        return s0.c_2.m(continuation, new DbOperation(2, j, subscriptionDao2), subscriptionDao2.database, true, false);
    }

    // Stores a new subscription (an id of 0 takes a new row id) and returns its id.
    @Override
    public final Object saveSubscription(Subscription subscription, Continuation<? super Long> continuation) {
        SubscriptionDao subscriptionDao2 = this.subscriptionDao;
        // Uses the DAO's own database, whereas deleteSubscription uses the database injected into
        // this repository.
        return s0.c_2.m(continuation, new SubscriptionWriteTask(subscriptionDao2, subscription, 2), subscriptionDao2.database, false, true);
    }
}
