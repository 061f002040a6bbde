/*
 * Builds a function that takes a provider graph replacement result and returns the subscription to
 * store with the given traffic and expiry data.
 */
package app.subscription2

import app.ondemand.ProviderGroupReplacementResult
import app.dallavex.android.data.model.Subscription
import app.dallavex.android.data.model.TrafficInfo

/** Builds the updated subscription from the persisted provider graph and the given traffic data. */
class SubscriptionTrafficUpdate(
    private val subscription: Subscription,
    private val name: String,
    private val timestamp: Long,
    private val traffic: TrafficInfo?,
    private val expiresAt: Long?,
    private val metadata: String
) : (ProviderGroupReplacementResult) -> Subscription {
    /**
     * Unlike SubscriptionGraphUpdate, the name is always replaced and traffic and expiry take the
     * given values, where null clears them. Metadata is stored as the given text, and updatedAt
     * keeps the source subscription's value.
     */
    override fun invoke(persistedSubscription: ProviderGroupReplacementResult): Subscription =
        subscription.copy(
            name = name,
            lastUpdated = timestamp,
            serverCount = graphServerCount(persistedSubscription.servers.size, persistedSubscription.groups.size),
            trafficInfo = traffic,
            expiresAt = expiresAt,
            metadataJson = metadata
        )
}
