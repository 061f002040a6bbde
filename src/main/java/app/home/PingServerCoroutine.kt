/*
 * Runs a warm-up against one server while publishing ping progress, then reports success or
 * failure through the status. The ping state is set before the work and cleared in the finally
 * block, but only by the coroutine still held in pingJob, so a newer ping keeps its own state.
 */
package app.home

import android.util.Log
import app.cache.ServerNameSanitizer
import app.dallavex.android.data.model.Server
import app.subscription2.ServerWarmup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun HomeViewModel.pingServer(server: Server) {
    pingProgressState.value = server.id
    pingResultsState.value = setOf(server.id)
    pingingState.value = true

    try {
        setStatus(Visitor(ServerNameSanitizer.serverLabel(server, null)))
        ServerWarmup(saveSelectedServer, server).warmUp()
        setStatus(ConnectedOutcome)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("HomeViewModel", "pingServer error", e)
        setStatus(PingFailed)
    } finally {
        // Only the job that is still the current ping may reset the ping state.
        if (pingJob == coroutineContext[Job]) {
            pingingState.value = false
            pingProgressState.value = null
            pingResultsState.value = emptySet<Long>()
            pingJob = null
            pingMode = null
        }
    }
}
