/*
 * Tries candidate servers in order until one connects. Up to 16 ids are resolved through the
 * pinger, and "server_not_found" is reported if none resolve. Otherwise "all_candidates_failed" is
 * reported once the list runs out or a foreign VPN becomes active.
 */
package app.dallavex.netprobe

import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService

suspend fun probeServers(count: Long, candidateIds: LongArray, vpnService: DallaVexService, connectionId: Long) {
    // At most 16 distinct positive server ids, the preferred one first
    val candidates = (listOf(count) + candidateIds.asList()).filter { it > 0L }.distinct().take(16)
    val arrayList = ArrayList<Server>()
    for (id in candidates) {
        val server = vpnService.pinger.findValidServer(id)
        if (server != null) arrayList.add(server)
    }
    // Checked after the lookups; a false guard result returns without any report.
    if (!vpnService.connectionGuard.d(connectionId)) return
    if (arrayList.isEmpty()) {
        vpnService.reportFailure("server_not_found", connectionId, null)
        return
    }
    for (server in arrayList) {
        val z = vpnService.connect(server, null, connectionId, false)
        if (z || !vpnService.connectionGuard.d(connectionId)) return
        // A foreign VPN stops further attempts and goes straight to the failure report.
        if (vpnService.activeVpnKey == DallaVexService.foreignVpnActiveKey) break
    }
    vpnService.reportFailure("all_candidates_failed", connectionId, null)
}
