package app.ondemand

import app.dallavex.android.data.model.Subscription
import kotlinx.coroutines.flow.Flow

/** What SubscriptionRepository offers the Kotlin code (its Java methods implement these). */
interface SubscriptionStore {
    /** The enabled subscriptions in their order, re-emitted on every change. */
    fun observeSubscriptions(): Flow<List<Subscription>>

    suspend fun findById(id: Long): Subscription?

    /** Stores a new subscription and returns its id. */
    suspend fun saveSubscription(subscription: Subscription): Long

    /** Deletes the subscription with its provider groups, in one transaction. */
    suspend fun deleteSubscription(subscription: Subscription)

    /** deleteSubscription under the names the view models call it by. */
    suspend fun delete(subscription: Subscription)

    suspend fun removeSubscription(subscription: Subscription)
}
