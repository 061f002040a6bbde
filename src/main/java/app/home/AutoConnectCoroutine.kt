/*
 * Runs the startup auto-connect. It seeds the selection from customDnsFlow, refreshes due
 * subscriptions, and lets a non-null provider server replace that selection. It then connects only
 * when auto-connect is on, the skip flag is off and the VPN state is Disconnected. Other failures
 * are logged and swallowed, but cancellation is rethrown so the launching scope can still stop it.
 */
package app.home

import android.util.Log
import app.cache.DebugLogger
import app.dallavex.android.data.model.ConnectionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HomeViewModel.autoConnectCoroutine() {
    try {
        val storedDns = customDnsFlow()
        connectingServerState.value = storedDns

        refreshDueSubscriptions()

        providerServersFlow()?.let { provider ->
            connectingServerState.value = provider
        }

        if (!settings.autoConnectFlow.first()) return

        if (
            settings.skipAutoConnectFlow.first() ||
            vpnConfigState.value !is ConnectionState.Disconnected
        ) {
            return
        }

        // If neither source gave a server, the selection is still null here and nothing connects.
        val preferred = connectingServerState.value ?: return
        DebugLogger.logMessage(
            appContext,
            "HomeViewModel",
            "HomeViewModel autoConnect init " +
                "serverId=${preferred.id} " +
                "${preferred.protocol.name} ${preferred.address}:${preferred.port}",
        )
        delay(350L)
        // The built config is not handed on; the connection starts from the server alone.
        buildVpnConfig(preferred)
        connectVpnUseCase.connect(preferred, null)
        // The profile id is saved only after connect returns without throwing, so a failed connect
        // leaves the saved selection unchanged.
        settings.setSelectedProfileId(preferred.id)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Log.e("HomeViewModel", "init preferredServer", exception)
    }
}
