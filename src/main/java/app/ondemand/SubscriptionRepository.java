package app.ondemand;

import U2.DbOperation;
import U2.ProviderGroupDao;
import U2.SubscriptionDao2;
import U2.SubscriptionListQuery;
import app.dallavex.android.data.database.TellarioDatabase;
import app.dallavex.android.data.model.Subscription;

public final class SubscriptionRepository {

    public final SubscriptionDao2 subscriptionDao;

    public final TellarioDatabase database;

    public final ProviderGroupDao providerGroupDao;

    public SubscriptionRepository(SubscriptionDao2 subscriptionDao, TellarioDatabase database, ProviderGroupDao providerGroupDao) {
        n4.k_2.e(subscriptionDao, "subscriptionDao");
        n4.k_2.e(database, "database");
        n4.k_2.e(providerGroupDao, "providerGroupDao");
        this.subscriptionDao = subscriptionDao;
        this.database = database;
        this.providerGroupDao = providerGroupDao;
    }

    // Saves the subscription inside a database transaction
    public final Object saveSubscription(Subscription subscription, e4.c_2 continuation) {
        Object result = s0.a_2.w(continuation, new SubscriptionRefresher(null, new SubscriptionRefresher(this, subscription, null, 0), this.database), this.database);
        // A suspended call passes COROUTINE_SUSPENDED up. Otherwise the result is dropped and Unit
        // is returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Y3.y_2.a;
    }

    public final B4.z_2 observeSubscriptions() {
        SubscriptionDao2 subscriptionDao2 = this.subscriptionDao;
        subscriptionDao2.getClass();
        return s0.a_2.b(subscriptionDao2.database, new String[]{"subscriptions"}, new SubscriptionListQuery(subscriptionDao2, 1));
    }

    public final Object removeSubscription(long j, e4.c_2 continuation) {
        SubscriptionDao2 subscriptionDao2 = this.subscriptionDao;
        subscriptionDao2.getClass();
        // Unlike saveSubscription, this returns the database call's result as is, including
        // COROUTINE_SUSPENDED.
        return s0.c_2.m(continuation, new DbOperation(2, j, subscriptionDao2), subscriptionDao2.database, true, false);
    }
}
