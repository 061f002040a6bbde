/*
 * Decides, after a network change, whether to connect to an on-demand server or resume the
 * previous session. It reads schedule, on-demand and server settings from the service's settings
 * store, checks whether the current time falls inside the schedule window and whether the current
 * network is the paused one, then picks a target server. A usable target is connected unless it is
 * already the connected server; with no target, resumeRecovery runs with the coordinator's
 * generation. Before acting on a target it returns early if networkId no longer holds the
 * reconnect ticket.
 */
package app.dallavex.netprobe

import app.ondemand.NetworkKind
import app.ondemand.OnDemandRules
import app.dallavex.android.R
import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService
import app.tunnel.ConnectionStatus
import java.util.Calendar
import kotlinx.coroutines.flow.first

/**
 * Picks the on-demand server for the current network and connects to it, or
 * falls back to resuming the previous session when no on-demand target applies.
 */
internal suspend fun autoReconnect(onDemandEnabled: Boolean, vpnService: DallaVexService, networkId: Long) {
    // This runs before the settings and the paused network are read below.
    if (onDemandEnabled) {
        vpnService.onDemandStore.clearPausedNetwork()
    }
    val currentNetwork = vpnService.currentNetworkIdentity()
    val scheduleEnabled = vpnService.settingsStore().scheduleEnabledFlow.first()
    var scheduleStart = vpnService.settingsStore().scheduleStartFlow.first()
    val scheduleEnd = vpnService.settingsStore().scheduleEndFlow.first()
    // Minutes since midnight, compared against the schedule window [start, end).
    val calendar = Calendar.getInstance()
    val nowMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    val inSchedule = if (scheduleEnabled) {
        val now = nowMinutes.coerceIn(0, 1439)
        // A start outside [0, 1440) resets to midnight, and the end is clamped to [0, 1440], so an
        // end of 1440 means end of day.
        if (scheduleStart >= 1440 || scheduleStart < 0) {
            scheduleStart = 0
        }
        val end = scheduleEnd.coerceIn(0, 1440)
        // A full-day window or start == end always counts as active; otherwise the window may wrap past midnight.
        !((scheduleStart != 0 || end != 1440) && scheduleStart != end % 1440 &&
            (if (scheduleStart < end) now < scheduleStart || now >= end else now < scheduleStart && now >= end))
    } else {
        true
    }
    val onDemandActive = vpnService.settingsStore().onDemandActiveFlow.first()
    if (onDemandActive && inSchedule && currentNetwork != null) {
        // The paused network is stored as "KIND:id"; on-demand stays off while it is the current network.
        val pausedValue = vpnService.onDemandStore.preferences.getString("paused_network", null)
        // Example: "WIFI:42" gives WIFI with id 42; a missing or leading colon, a trailing colon,
        // an unknown kind, or a non-numeric or negative id all yield null, which counts as no
        // paused network.
        val pausedNetworkIdentity: NetworkIdentity? = if (pausedValue != null) {
            val separator = pausedValue.indexOf(':')
            if (separator > 0 && separator != pausedValue.lastIndex) {
                val kind = runCatching { NetworkKind.valueOf(pausedValue.substring(0, separator)) }.getOrNull()
                if (kind != null) {
                    pausedValue.substring(separator + 1).toLongOrNull()
                        ?.takeIf { it >= 0L }
                        ?.let { NetworkIdentity(kind, it) }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        // On-demand proceeds only when the current network is not the paused one.
        if (pausedNetworkIdentity == null || pausedNetworkIdentity != currentNetwork) {
            val rule = OnDemandRules(
                true,
                vpnService.settingsStore().wifiServerIdFlow.first(),
                vpnService.settingsStore().cellularServerIdFlow.first(),
                vpnService.settingsStore().scheduleEnabledFlow.first(),
                vpnService.settingsStore().scheduleStartFlow.first(),
                vpnService.settingsStore().scheduleEndFlow.first(),
                vpnService.settingsStore().restoreLastFlow.first(),
            )
            val servers = vpnService.serverRepository().getServers()
            val networkKind = currentNetwork.kind
            val lastServerId = vpnService.settingsStore().lastServerIdFlow.first()
            // The last server is preferred when restoring is on and it exists and is available;
            // otherwise the id for the network kind is used, where OTHER and non-positive ids mean
            // no target.
            val onDemandTarget: Server? = if (rule.enabled) {
                val byId = servers.associateBy { it.id }
                val restoredLast = if (rule.restoreLastServerForNetwork && lastServerId != null && lastServerId > 0L) {
                    byId[lastServerId]?.takeIf { it.isAvailable }
                } else {
                    null
                }
                restoredLast ?: when (networkKind) {
                    NetworkKind.WIFI -> rule.wifiServerId
                    NetworkKind.CELLULAR -> rule.cellularServerId
                    NetworkKind.OTHER -> 0L
                }.takeIf { it > 0L }?.let { byId[it] }?.takeIf { it.isAvailable }
            } else {
                null
            }
            // The settings and server reads above suspend, so a newer network change may have
            // taken the ticket, and a stale call stops here.
            if (!vpnService.reconnectTicket.isCurrent(networkId)) {
                return
            }
            // With no usable target, for example when the Wi-Fi server is unavailable, the
            // previous session is resumed instead.
            if (onDemandTarget == null) {
                val currentGeneration = vpnService.coordinator.currentGeneration
                    ?: vpnService.coordinator.status.generation
                vpnService.resumeRecovery(networkId, currentGeneration)
            } else {
                // Already connected to the target server: nothing to do.
                val connectedServer = vpnService.coordinator.currentServer()
                if (connectedServer != null && connectedServer.id == onDemandTarget.id &&
                    vpnService.coordinator.status.status == ConnectionStatus.CONNECTED
                ) {
                    return
                }
                vpnService.showStatus(R.string.notif_quick_disconnecting)
                vpnService.connect(onDemandTarget, null, networkId, true)
            }
            return
        }
    }
    // Reached when on-demand is inactive, when outside the schedule, when there is no current
    // network, or when on the paused network.
    val currentGeneration = vpnService.coordinator.currentGeneration ?: vpnService.coordinator.status.generation
    vpnService.resumeRecovery(networkId, currentGeneration)
}
