/*
 * Wraps the given server in a paused session and resumes recovery with it for the given network
 * and generation.
 */
package app.dallavex.netprobe

import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService

internal suspend fun connectServer(vpnService: DallaVexService, networkId: Long, currentGeneration: Long, server: Server) {
    val paused = PausedVpnSession(server)
    vpnService.resumeRecovery(networkId, currentGeneration, pausedSession = paused)
}
