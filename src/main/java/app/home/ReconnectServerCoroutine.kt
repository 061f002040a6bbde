/*
 * After a server connection is requested, waits briefly and checks that the same server is still
 * connected. If it is, the coroutine warms that server up and sets it again as the connecting
 * server.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.subscription2.ServerWarmup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun ReconnectServerCoroutine(
    viewModel: HomeViewModel,
    server: Server,
) = viewModel.viewModelScope.launch {
        // The 900 ms pause comes before the state is read, and cancelling the view model scope
        // during it ends the job.
        delay(900)
        val stillConnected = viewModel.vpnRepository.connectionState.value
        val connectedServer = when (stillConnected) {
            is ConnectionState.Connected -> stillConnected.server
            else -> null
        }
        // Stop unless the same server is still connected
        if (connectedServer?.id != server.id) return@launch
        // A failed warmup is ignored
        runCatching {
            withContext(Dispatchers.IO) { ServerWarmup(viewModel.saveSelectedServer, server).warmUp() }
        }
        // connectingServerState changes only if findValidServer returns a server for this id; a
        // null result leaves it as it was.
        viewModel.serverRepository.findValidServer(server.id)?.let {
            viewModel.connectingServerState.value = it
        }
    }
