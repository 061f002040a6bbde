/*
 * Reacts to each emitted connection state for HomeViewModel, keeping the selected server and the
 * saved profile id in step. On Connected, it drops repeats by a key of server id and connect time,
 * held in refreshLimiter. Every other state clears that key, so the next connection is handled
 * again even if it carries the same values. Disconnected restores the provider server as the
 * selection. An error naming a foreign VPN sets a status message.
 */
package app.home

import app.cache.DebugLogger
import app.dallavex.android.data.model.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ConnectionStateCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        onConnectionState(value)
    }

    private suspend fun onConnectionState(state: ConnectionState) {
        when (state) {
            is ConnectionState.Connected -> {
                // Skip repeated emissions for the same connection.
                val key = ConnectionKey(state.server.id, state.connectedAt)
                if (key == viewModel.refreshLimiter.lastKey) return
                viewModel.refreshLimiter.lastKey = key

                // Uses the view model's active config for this server, and falls back to the
                // server carried in the state when that gives null.
                val server = viewModel.activeConfigState(state.server) ?: state.server
                val currentSelection = viewModel.connectingServerState.value
                // A change means a different server was selected than the one that connected. For
                // example, with selection id 5 and connected id 7, the selection is kept through
                // preserveSelectedServerAfterConnect instead of being overwritten.
                val selectionChanged =
                    currentSelection != null &&
                        currentSelection.id != server.id
                if (selectionChanged) {
                    // The key holds both ids, so each pair of connected and selected server gets
                    // its own debounce key.
                    viewModel.debounce(
                        "preserve:${server.id}:${currentSelection?.id}",
                    ) {
                        viewModel.preserveSelectedServerAfterConnect(server, currentSelection)
                    }
                } else {
                    // With no change, this assigns only when the selection is null, since a
                    // non-null selection already has this server's id.
                    if (
                        viewModel.connectingServerState.value == null ||
                        viewModel.connectingServerState.value?.id != server.id
                    ) {
                        viewModel.connectingServerState.value = server
                    }
                    viewModel.debounce(
                        "synced:${server.id}:${server.ping}",
                    ) {
                    }
                }

                // Saves the profile id once per server id, because lastAutoSelectTime remembers
                // the last id saved. Ids of zero or below are never saved, and neither is the
                // connected id when a different selection is being preserved.
                if (
                    !selectionChanged &&
                    server.id > 0L &&
                    viewModel.lastAutoSelectTime != server.id
                ) {
                    viewModel.lastAutoSelectTime = server.id
                    withContext(viewModel.settings.ioDispatcher) {
                        viewModel.settings.setSelectedProfileId(server.id)
                    }
                }
            }

            is ConnectionState.Disconnected -> {
                viewModel.refreshLimiter.lastKey = null
                // Only a non-null provider server replaces the selection, and only when its id
                // differs, so the log line appears once per change.
                val preferredProvider = viewModel.providerServersFlow()
                if (preferredProvider != null) {
                    val selectedServer = viewModel.connectingServerState.value
                    if (
                        selectedServer == null ||
                        selectedServer.id != preferredProvider.id
                    ) {
                        viewModel.connectingServerState.value = preferredProvider
                        DebugLogger.logMessage(
                            viewModel.appContext,
                            "HomeViewModel",
                            "disconnected; keeping last " +
                                "selected/connected serverId=${preferredProvider.id} " +
                                "${preferredProvider.address}:${preferredProvider.port}",
                        )
                    }
                }
            }

            is ConnectionState.Error -> {
                viewModel.refreshLimiter.lastKey = null
                DebugLogger.logError(
                    viewModel.appContext,
                    "HomeViewModel",
                    "connection error while selected=" +
                        "${viewModel.connectingServerState.value?.id}: ${state.message}",
                    null,
                )
                // This is a substring match, so any error message that contains this token sets
                // the status.
                if (state.message.contains("foreign_vpn_active")) {
                    viewModel.setStatus(StatusMessage.FOREIGN_VPN)
                }
            }

            else -> {
                viewModel.refreshLimiter.lastKey = null
            }
        }
    }
}
