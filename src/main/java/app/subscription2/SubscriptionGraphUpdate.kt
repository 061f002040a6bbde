/*
 * Builds a function that takes the result of a provider graph replacement and returns the
 * subscription to store. It has the same shape as the callback SubscriptionRefresher passes to
 * replaceProviderGraph.
 */
package app.subscription2

import app.ondemand.ProviderGroupReplacementResult
import app.dallavex.android.data.model.Subscription
import com.google.gson.JsonObject

/** Builds the updated subscription from the persisted provider graph and the given metadata. */
class SubscriptionGraphUpdate(
    private val subscription: Subscription,
    private val name: String?,
    private val timestamp: Long,
    private val metadata: JsonObject
) : (ProviderGroupReplacementResult) -> Subscription {
    /**
     * A null name keeps the current name. Traffic info and expiry are cleared, and lastUpdated and
     * updatedAt both get the same timestamp. The metadata object is stored as its JSON text.
     */
    override fun invoke(persistedGraph: ProviderGroupReplacementResult): Subscription =
        subscription.copy(
            name = name ?: subscription.name,
            lastUpdated = timestamp,
            serverCount = graphServerCount(persistedGraph.servers.size, persistedGraph.groups.size),
            trafficInfo = null,
            expiresAt = null,
            metadataJson = metadata.toString(),
            updatedAt = timestamp
        )
}
