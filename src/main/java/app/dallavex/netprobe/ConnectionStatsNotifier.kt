/*
 * Publishes one traffic snapshot for a connection generation that is still connected. It updates
 * the repository's connection state and persists changed stats through the scheduler. While the
 * screen is interactive it also refreshes widgets on a throttle. It posts a notification once the
 * alert holder accepts a key. Setting shouldNotify tells the caller that the run passed the
 * generation and status checks.
 */
package app.dallavex.netprobe

import android.os.PowerManager
import android.os.SystemClock
import app.config.builders.DbOperation
import app.connection.PropertiesStore
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService
import app.dallavex.tls.TellarioUtils
import app.tunnel.ConnectionStatus
import kotlin.jvm.internal.Ref
import notification.NotificationFactory
import state.NotifierState

class ConnectionStatsNotifier(private val vpnService: DallaVexService, private val generation: Long, private val shouldNotify: Ref.BooleanRef, private val server: Server, private val startTime: Long, private val stats: TrafficSnapshot, private val stateHolder: NotifierState, private val powerManager: PowerManager, private val quiet: Boolean, private val alertOnChange: Boolean, private val scheduler: PropertiesStore) : Runnable {
    override fun run() {
        val runtimeCoordinator = vpnService.coordinator
        val status = runtimeCoordinator.status
        // A stale generation or non-connected status returns before shouldNotify is set, so the
        // caller sees it still false.
        if (status.generation != generation) return
        if (status.status != ConnectionStatus.CONNECTED) return

        shouldNotify.element = true
        vpnService.vpnRepository.updateState(ConnectionState.Connected(server, startTime, stats.uploadSpeed, stats.downloadSpeed, stats.uploadTotal, stats.downloadTotal, server.ping))
        // lastStats advances only when scheduler.update succeeds, so after a failed write the next
        // run still treats these stats as new.
        if (stats != stateHolder.lastStats) {
            val updated = scheduler.update(DbOperation(scheduler, startTime, stats, 5))
            if (updated) {
                stateHolder.lastStats = stats
            }
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (powerManager.isInteractive) {
            // Unchanged stats refresh the widgets less often
            val interval = if (stats == stateHolder.lastNotifiedStats) 60000L else 10000L
            // Example: a refresh at 0 ms stored snapshot S; a different snapshot at 12 000 ms
            // passes the 10 000 ms interval and refreshes, while S again at 30 000 ms falls short
            // of 60 000 ms and is skipped.
            if (stateHolder.lastNotifiedStats == null || elapsedRealtime - stateHolder.lastNotifyTime >= interval) {
                stateHolder.lastNotifyTime = elapsedRealtime
                stateHolder.lastNotifiedStats = stats
                TellarioUtils.updateAllWidgets(vpnService)
            }
        }
        // A null key means the notification's own key decides
        val key = if (quiet) "quiet" else if (alertOnChange && (stats.downloadSpeed != 0L || stats.uploadSpeed != 0L)) null else ""
        val alertHolder = vpnService.alertHolder
        if (key != null && !alertHolder.shouldAccept(elapsedRealtime, key)) return
        val cleanDisplayName = server.getCleanDisplayName()
        val showSpeeds = alertOnChange && !quiet
        val downloadSpeed = stats.downloadSpeed
        val uploadSpeed = stats.uploadSpeed
        val presentation = NotificationFactory.build(vpnService, cleanDisplayName, showSpeeds, downloadSpeed, uploadSpeed, quiet)
        // The deferred check applies only when no key was chosen earlier and uses the
        // presentation's alertKey, with a fallback when it has none.
        if (key == null && !alertHolder.shouldAccept(elapsedRealtime, presentation.alertKey ?: "")) return
        vpnService.showNotification(presentation)
    }
}
