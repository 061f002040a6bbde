/*
 * Connects to one server: it reports Same when that server is already connected, and otherwise
 * shows Connecting or Switching, connects, and records success through connectServerSuccess.
 */
package app.home

import android.util.Log
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.cache.ServerNameSanitizer
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HomeViewModel.connectServerCoroutine(server: Server) {
    try {
        cancelWork("server select")
        if (subscriptionBusy.value) return
        val current = configState.value
        val activeServer = (current as? ConnectionState.Connected)?.server
        // Already connected to this server: nothing to do.
        if (activeServer != null && activeServer.id == server.id) {
            setStatus(Same(ServerNameSanitizer.serverLabel(server, null)))
            return
        }
        // Connecting is shown only from idle; a connected server or a connect in progress shows
        // Switching.
        setStatus(
            if (activeServer == null && current !is ConnectionState.Connecting) Connecting(ServerNameSanitizer.serverLabel(server, null)) else Switching(ServerNameSanitizer.serverLabel(server, null))
        )
        connectVpnUseCase.connect(buildVpnConfig(server), server)
        // Runs only if connect returned without throwing; a failure skips it and sets ServerError.
        connectServerSuccess(server)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("HomeViewModel", "connectToServer error", e)
        setStatus(ServerError)
    }
}
