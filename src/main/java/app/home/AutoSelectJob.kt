/*
 * Drives auto-select through HomeViewModel state. autoSelectingState is raised for the whole run.
 * Status goes from Connecting to AwaitingConnect, Handshaking or FailedAutoSwitch, and
 * connectingServerState is set before connectToServer is called.
 */
package app.home

import kotlinx.coroutines.CancellationException

/**
 * Auto-select coroutine body.  Picks the first server returned by the
 * repository's auto-select and connects to it.  Reports
 * [AwaitingConnect] when no server is returned and
 * [FailedAutoSwitch] when the selection fails.
 */
class AutoSelectJob(
    private val viewModel: HomeViewModel,
    private val scope: app.dallavex.android.data.model.AutoSelectScope,
) {
    suspend fun run() {
        viewModel.autoSelectingState.value = true
        try {
            viewModel.setStatus(
                Connecting,
            )
            val repo =
                viewModel.serverRepository
            // Two ProviderLambda instances on the same view model supply providers and proxy
            // sources; they differ only by index 0 and 1.
            val list =
                repo.autoSelect(
                    scope = scope,
                    providers = ProviderLambda(viewModel, 0),
                    proxySources = ProviderLambda(viewModel, 1),
                )
            val best = list.firstOrNull()
            if (best == null) {
                viewModel.setStatus(
                    AwaitingConnect,
                )
            } else {
                // Set before the Handshaking status and the connect call, so anything watching the
                // status already sees the chosen server.
                viewModel.connectingServerState.value = best
                viewModel.setStatus(
                    Handshaking(
                        best.ping,
                        app.cache.ServerNameSanitizer.serverLabel(best, null),
                    ),
                )
                viewModel.connectToServer(best)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being logged and reported as
            // FailedAutoSwitch.
            throw e
        } catch (t: Exception) {
            app.cache.DebugLogger.logEntryWithCause(
                viewModel.appContext,
                "HomeViewModel",
                "autoSelect failed",
                t,
            )
            viewModel.setStatus(
                FailedAutoSwitch,
            )
        } finally {
            viewModel.autoSelectingState.value = false
            // Runs on every exit, including cancellation, and clears both the flag and any ping
            // results.
            viewModel.pingResultsState.value = emptyMap<Long, Long>()
        }
    }
}
