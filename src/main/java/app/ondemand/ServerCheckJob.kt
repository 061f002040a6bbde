/*
 * Measures one server with measurePing and stores that outcome through saveProbeResult.
 */
package app.ondemand

import app.dallavex.android.data.model.Server

class ServerCheckJob(private val repository: Pinger, private val server: Server) {
    suspend operator fun invoke() {
        val probe = repository.measurePing(server)
        repository.saveProbeResult(server, probe)
    }
}
