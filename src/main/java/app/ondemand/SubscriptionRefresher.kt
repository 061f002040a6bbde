/*
 * When invoked as a suspend lambda, runs a provider-group delete keyed by the subscription id,
 * then a write task on the subscription DAO. Each step goes through Room's performSuspending on
 * the database of its own DAO.
 */
package app.ondemand

import androidx.room.util.performSuspending
import app.config.builders.SubscriptionDeleteAction
import app.config.builders.SubscriptionWriteTask
import app.config.builders.bridged
import app.dallavex.android.data.model.Subscription

/** The transaction body of SubscriptionRepository.deleteSubscription. */
internal class SubscriptionRefresher(
    private val repository: SubscriptionRepository,
    private val subscription: Subscription,
) : suspend () -> Unit {
    override suspend fun invoke() = saveSubscription(repository, subscription)

    suspend fun saveSubscription(repository: SubscriptionRepository, subscription: Subscription) {
        val providerGroupDao = repository.providerGroupDao
        val id = subscription.id
        // Write operations, each run inside a transaction
        performSuspending(providerGroupDao.database, false, true, bridged(SubscriptionDeleteAction(0, id)))
        val subscriptionDao = repository.subscriptionDao
        // Starts only after the provider-group delete has returned, so the subscription write
        // never overlaps it.
        performSuspending(subscriptionDao.database, false, true, SubscriptionWriteTask(subscriptionDao, subscription, 1))
    }
}
