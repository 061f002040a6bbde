package app.config.builders

import app.dallavex.android.data.model.Subscription

/**
 * The subscription DAO's operations. R8 merged the DAO interface into its Room implementation,
 * SubscriptionDao, which implements them with its adapters and queries.
 */
interface SubscriptionQueries {
    /** The subscription with this url, or null. */
    suspend fun findByUrl(url: String): Subscription?

    /** Inserts the subscription (an id of 0 takes a new one) and returns its row id. */
    suspend fun insert(subscription: Subscription): Long

    /** Writes every column of the stored subscription with the same id. */
    suspend fun saveSubscription(subscription: Subscription)
}
