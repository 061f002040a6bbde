/*
 * Refreshes one subscription's server list, using the view model's importing flag so only one
 * refresh runs at a time. Status goes to loading first. On success it logs counts, pings all
 * servers if the ping-on-update setting is on, reconnects if changed, publishes an idle outcome
 * and the current config, and picks a server. Failed results and thrown exceptions both set a
 * failed status and republish the config.
 */
package app.home

import android.util.Log
import app.cache.DebugLogger
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.Subscription
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

suspend fun RefreshSubscriptionJob(viewModel: HomeViewModel, subscription: Subscription) {
    val importing = viewModel.importingState
    // A refresh already in progress makes this call return without doing anything.
    if (importing.value) return
    importing.value = true
    try {
        viewModel.setStatus(Failure.Loading)
        viewModel.importSubscription.refresh(subscription)
            .onSuccess { servers ->
                val id = subscription.id
                val size = servers.size
                val selected = viewModel.connectingServerState.value?.id
                DebugLogger.logMessage(viewModel.appContext, "HomeViewModel", "HomeViewModel.refreshSubscription success subId=$id loaded=$size selectedBefore=$selected")
                val resetSource = viewModel.settings.pingOnUpdate.first()
                if (resetSource) {
                    viewModel.pingAll(null, false)
                }
                val s = "subscription ${subscription.id}"
                viewModel.reconnectIfChanged(s)
                viewModel.setStatus(IdleOutcome(servers.size))
                viewModel.publishState(viewModel.currentConfig())
                var server: Server? = viewModel.providerServersFlow()
                if (server == null) {
                    server = servers.first()
                }
                viewModel.connectingServerState.value = server
            }
            .onFailure { e ->
                Log.e("HomeViewModel", "refreshSubscription failed", e)
                viewModel.setStatus(SubscriptionRepository.Failed)
                viewModel.publishState(viewModel.currentConfig())
            }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("HomeViewModel", "refreshSubscription error", e)
        viewModel.setStatus(SubscriptionRepository.Failed)
        viewModel.publishState(viewModel.currentConfig())
    } finally {
        // Reset in finally so any exit, including cancellation, lets a later refresh run.
        importing.value = false
    }
}
