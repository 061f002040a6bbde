/*
 * Restarts the VPN by passing both ids straight to resumeRecovery.
 */
package app.dallavex.netprobe

import app.dallavex.android.service.DallaVexService

public suspend fun DallaVexService.restartVpn(serverId: Long, configId: Long) {
    resumeRecovery(serverId, configId)
}
