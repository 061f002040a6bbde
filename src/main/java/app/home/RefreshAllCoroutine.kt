/*
 * Refreshes each stored subscription in turn, counting imported items and failed subscriptions,
 * then reconnects if needed, updates the connecting server and reports a summary status. A call
 * made while importingState is true returns at once, and the finally block always clears that
 * flag.
 */
package app.home

import android.util.Log
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

suspend fun HomeViewModel.refreshAllCoroutine() {
    if (importingState.value) return
    importingState.value = true
    try {
        val successCount = intArrayOf(0)
        var failCount = 0

        val subs = (subscriptionRepository.observeSubscriptions() as kotlinx.coroutines.flow.Flow<List<app.dallavex.android.data.model.Subscription>>).first()
        // With no subscriptions, only the status is set, and the finally block still clears
        // importingState.
        if (subs.isEmpty()) {
            setStatus(WebpSpec)
            return
        }

        setStatus(ParseException(subs.size))
        for (sub in subs) {
            val result = importSubscription.refresh(sub)
            result.onSuccess { successCount[0] += it.size }
            val error = result.exceptionOrNull()
            if (error != null) {
                failCount++
                Log.e("HomeViewModel", "fetchSub failed for ${sub.name}", error)
            }
        }

        reconnectIfChanged("refresh all")
        connectingServerState.value = providerServersFlow()

        // For example, three subscriptions where one fails and the other two import 12 items in
        // total give RefreshPartiallyFailed(12, 1).
        setStatus(if (failCount == 0) RefreshSucceeded(successCount[0]) else RefreshPartiallyFailed(successCount[0], failCount))
        persistConfig(currentConfig())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("HomeViewModel", "refreshAll error", e)
        setStatus(SubscriptionRepository)
        persistConfig(currentConfig())
    } finally {
        importingState.value = false
    }
}
