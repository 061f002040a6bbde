package app.ondemand

import androidx.room.util.performSuspending
import app.config.builders.SubscriptionDeleteAction
import app.config.builders.SubscriptionWriteTask
import app.dallavex.android.data.model.Subscription

internal class SubscriptionRefresher {
    suspend fun saveSubscription(repository: SubscriptionRepository, subscription: Subscription) {
        val providerGroupDao = repository.providerGroupDao
        val id = subscription.id
        // Write operations, each run inside a transaction
        performSuspending(providerGroupDao.db, false, true, SubscriptionDeleteAction(0, id))
        val subscriptionDao = repository.subscriptionDao
        performSuspending(subscriptionDao.db, false, true, SubscriptionWriteTask(subscriptionDao, subscription, 1))
    }
}
