/*
 * Feeds every VPN state into a ConnectionStateCollector and suspends until the flow ends or the
 * caller is cancelled.
 */
package app.home

internal suspend fun HomeViewModel.startStateObservationCoroutine() {
    vpnConfigState.collect(ConnectionStateCollector(this))
}
