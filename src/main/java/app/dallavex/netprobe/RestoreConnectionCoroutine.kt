/*
 * Reconnects to the paused session's server, taken from memory or else loaded, if the network
 * still holds the reconnect ticket; otherwise stops the VPN.
 */
package app.dallavex.netprobe

import app.dallavex.android.service.DallaVexService

internal suspend fun restoreConnection(vpnService: DallaVexService, networkId: Long) {
    val paused = vpnService.pausedSession ?: vpnService.loadPausedSession(null)
    if (paused != null) {
        if (vpnService.reconnectTicket.isCurrent(networkId)) {
            val server = paused.server
            vpnService.setLastServerId(server.id)
            vpnService.connect(server, null, networkId, true)
            return
        }
    }
    vpnService.stopVpn()
}
