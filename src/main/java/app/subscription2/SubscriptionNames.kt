package app.subscription2

import app.dallavex.android.data.model.Subscription
import app.dallavex.android.data.model.TrafficInfo

// The subscription row under the field names the fetch and import code of this package uses.

/**
 * Subscription.copy under the field names the fetch and import code uses: lastUpdated is
 * lastUpdate, trafficInfo is traffic, expiresAt is expireDate, metadataJson is customData and
 * metadataUpdatedAt is updatedAt. The table has no column for dirty, so it is not kept.
 */
internal fun Subscription.copy(
    name: String = this.name,
    autoUpdate: Boolean = this.autoUpdate,
    lastUpdated: Long = this.lastUpdate,
    serverCount: Int = this.serverCount,
    trafficInfo: TrafficInfo? = this.traffic,
    expiresAt: Long? = this.expireDate,
    customData: String? = this.customData,
    metadataJson: String? = customData,
    dirty: Boolean = false,
    metadataUpdatedAt: Long = this.updatedAt,
    updatedAt: Long = metadataUpdatedAt,
): Subscription = copy(
    name = name,
    autoUpdate = autoUpdate,
    lastUpdate = lastUpdated,
    serverCount = serverCount,
    traffic = trafficInfo,
    expireDate = expiresAt,
    customData = metadataJson,
    updatedAt = updatedAt,
)

/** A new subscription under the same names; canonicalSource is its url. */
internal fun Subscription(
    name: String,
    canonicalSource: String,
    autoUpdate: Boolean,
    lastUpdated: Long,
    serverCount: Int,
    dirty: Boolean,
    createdAt: Long,
    updatedAt: Long,
): Subscription = Subscription(
    name = name,
    url = canonicalSource,
    autoUpdate = autoUpdate,
    lastUpdate = lastUpdated,
    serverCount = serverCount,
    createdAt = createdAt,
    updatedAt = updatedAt,
)

/** The subscription's server count from the stored graph: its servers and provider groups. */
internal fun graphServerCount(endpointCount: Int, providerGroupCount: Int): Int =
    SubscriptionKt.totalSourceCount(endpointCount, providerGroupCount)
