/*
 * Connects with one tap. It cancels earlier work and marks the subscription busy. If
 * autoSelectMode is not "real_latency", it probes all servers, lets KeyCandidates pick one, then
 * records and selects it. Otherwise it pings all servers and connects to the first one. The
 * finally block clears the busy flag on every exit.
 */
package app.home

import android.util.Log
import app.cache.ServerNameSanitizer
import app.key.KeyCandidates
import app.ondemand.ProbeAllServers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.fastConnectCoroutine() {
    // A run that is already in progress makes this call do nothing.
    if (subscriptionBusyState.value) return
    cancelWork("fast connect")
    subscriptionBusyState.value = true
    try {
        val servers = this.servers.value
        if (servers.isEmpty()) {
            setStatus(NoServersStatus)
        } else if (settings.autoSelectMode.first() != "real_latency") {
            // Probes the servers and picks a candidate from the results.
            setStatus(FileWalkDirection)
            val candidate = KeyCandidates.pick(ProbeAllServers(serverRepository, servers)())
            if (candidate == null) {
                setStatus(NoServerState)
            } else {
                val server = candidate.server
                connectingServerState.value = server
                setStatus(ServerLabelStatus(ServerNameSanitizer.serverLabel(server, null)))
                connectVpnUseCase.record(candidate)
                selectServer(server)
            }
        } else {
            // Measures real latency and connects to the first measured server.
            setStatus(MeasuringStatus)
            val measured = serverRepository.pingAll(ProviderLambda(this, 2), ProviderLambda(this, 3))
            // An empty ping result gives null here, which shows NoServerState.
            val server = measured.firstOrNull()
            if (server == null) {
                setStatus(NoServerState)
            } else {
                connectingServerState.value = server
                setStatus(ServerLabelStatus(ServerNameSanitizer.serverLabel(server, null)))
                // Busy is cleared before connectToServer runs, so that call already sees the flag
                // false.
                subscriptionBusyState.value = false
                connectToServer(server)
            }
        }
    } catch (exc: CancellationException) {
        // Cancellation is rethrown so it still propagates; other exceptions are logged and shown
        // as ConnectionState2.
        throw exc
    } catch (exc2: Exception) {
        Log.e("HomeViewModel", "fastConnect error", exc2)
        setStatus(ConnectionState2)
    } finally {
        subscriptionBusyState.value = false
    }
}
