/*
 * Removes a subscription: if the tunnel's connected server or the selected server belongs to it, a
 * DISCONNECT action is sent to DallaVexService, then its server groups and the subscription are
 * deleted and connectedServer is reselected.
 */
package app.home

import android.content.Intent
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Subscription
import app.dallavex.android.service.DallaVexService
import app.cache.DebugLogger

internal suspend fun HomeViewModel.deleteSubscriptionCoroutine(subscription: Subscription) {
    try {
        val connected = connectedServer.value
        // This checks only the remembered connectedServer, while the next check looks at the live
        // tunnel state and the selection; either one forces reselection below.
        val wasConnected = connected != null && connected.subscriptionId == subscription.id
        val vpnState = configState.value
        val wasConnectingFromSubscription = (vpnState as? ConnectionState.Connected)?.server?.subscriptionId == subscription.id || selectedServer.value?.subscriptionId == subscription.id
        // Stop the tunnel when it runs through the subscription being removed.
        if (wasConnectingFromSubscription) {
            val context = disconnectVpnUseCase.context
            val intent = Intent(context, DallaVexService::class.java)
            intent.setAction("app.dallavex.android.action.DISCONNECT")
            DebugLogger.log(context, "DisconnectVpnUseCase", "starting disconnect service action")
            context.startService(intent)
        }
        serverRepository.deleteGroupsBySubscription(subscription.id)
        subscriptionRepository.removeSubscription(subscription)
        // When neither check hit, the current or default server is kept; otherwise the first
        // server left in the repository is used, or null if none remain.
        connectedServer.value = if (!wasConnected && !wasConnectingFromSubscription) {
            currentOrDefaultServer()
        } else {
            serverRepository.getServers().firstOrNull()
        }
        setStatus(SubscriptionDeleted)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("HomeViewModel", "deleteSubscription error", e)
        setStatus(DeleteError)
    }
}
