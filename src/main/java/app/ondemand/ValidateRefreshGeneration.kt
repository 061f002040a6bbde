/*
 * Saves a refreshed subscription only while its generation is still current, and returns whether
 * the write happened.
 */
package app.ondemand

import app.dallavex.android.data.model.Subscription

internal suspend fun ProviderRefreshDependencies.validateAndPersistSubscription(
    refreshed: Subscription,
    generation: Long
): Boolean {
    if (!subscriptionRefreshCommitGate.isCurrent(refreshed.id, generation)) {
        return false
    }
    subscriptionDao.saveSubscription(refreshed)
    return true
}
