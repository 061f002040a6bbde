/*
 * Requests a VPN disconnect. It cancels pending work and picks the server in use: the connected
 * state's server first, then the selected server, then the connecting one. activeConfigState can
 * swap that server for another, and the result becomes the connecting server. Its id is saved to
 * the data store, and then a DISCONNECT action goes to DallaVexService.
 */
package app.home

import android.content.Intent
import android.util.Log
import app.cache.DebugLogger
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService
import app.ondemand.LongPreferenceSaveCoroutine
import kotlin.coroutines.cancellation.CancellationException

/**
 * Failures here, other than cancellation, are logged, never rethrown, so a disconnect request cannot crash the caller.
 */
internal suspend fun HomeViewModel.homeDisconnectCoroutine() {
    try {
        cancelWork("disconnect")
        val currentState = configState.value
        var server = (currentState as? ConnectionState.Connected)?.server
        if (server == null) {
            // Not connected: fall back to the selected, then the connecting server.
            server = selectedServerState.value ?: connectingServerState.value
        }
        if (server != null) {
            // When activeConfigState gives null, the server itself is kept as the target.
            var targetConfig = activeConfigState(server) as Server?
            if (targetConfig == null) {
                targetConfig = server
            }
            connectingServerState.value = targetConfig
            // Only positive ids are saved, so an id of 0 skips the write but is still logged.
            if (targetConfig.id > 0L) {
                settings.dataStore.edit(LongPreferenceSaveCoroutine(targetConfig.id, null))
            }
            DebugLogger.logMessage(
                appContext,
                "HomeViewModel",
                "disconnect requested; preserving actual serverId=${targetConfig.id} ${targetConfig.address}:${targetConfig.port}"
            )
        }
        // The disconnect intent uses connectionEvents' context and is sent even when no server was
        // found.
        val context = connectionEvents.context
        val intent = Intent(context, DallaVexService::class.java)
        intent.action = "app.dallavex.android.action.DISCONNECT"
        DebugLogger.logMessage(context, "DisconnectVpnUseCase", "starting disconnect service action")
        context.startService(intent)
    } catch (exc: CancellationException) {
        throw exc
    } catch (exc: Exception) {
        Log.e("HomeViewModel", "disconnect error", exc)
    }
}
