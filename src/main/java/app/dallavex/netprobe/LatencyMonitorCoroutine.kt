/*
 * Samples a tunnel session's byte counters every 2 s while the screen is interactive and every 15
 * s otherwise. It turns them into interval rates and saturating totals held in trafficTracker,
 * then hands each snapshot to ConnectionStatsNotifier through connectionGuard.b. The loop ends
 * when the session stops being active, a sample carries another session id, or the guard or
 * notifier declines. NoSample ticks keep it running.
 */
package app.dallavex.netprobe

import android.os.PowerManager
import app.connection.PropertiesStore
import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService
import app.tunnel.ConnectionStatus
import app.tunnel.NoSample
import app.tunnel.TrafficCounters
import app.tunnel.TrafficSample
import app.tunnel.Unavailable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref
import state.NotifierState

suspend fun latencyMonitor(stateHolder: NotifierState, powerManager: PowerManager, vpnService: DallaVexService, sessionId: Long, trafficTracker: TrafficRateCalculator, statsFlow: StateFlow<Pair<Boolean, Boolean>>, connectionId: Long, server: Server, startId: Long, scheduler: PropertiesStore) {
    // Start of the current rate interval; it advances only after a snapshot is delivered, so
    // NoSample ticks widen the next interval along with its byte delta.
    var nanoTime = System.nanoTime()
    delay(if (powerManager.isInteractive) 2000L else 15000L)
    while (true) {
        val coordinator = vpnService.coordinator
        // Only the read of the active session is locked; sampling runs outside the lock and is
        // rechecked afterwards.
        val session = synchronized(coordinator.lock) { coordinator.activeSession }
        // Sample traffic only while this session is still the active one
        val sample: Any = if (session == null) {
            Unavailable
        } else if (session.id == sessionId && coordinator.lifecycleOwner.n(session.id, coordinator.ownerToken)) {
            val tunnel = session.runtime
            val id = session.id
            val binding = tunnel.pendingSession
            var result: Any = Unavailable
            // Counters are read only when the tunnel's pending binding belongs to this session and
            // the tunnel is connected; otherwise result stays Unavailable.
            if (binding != null && binding.generation == id && tunnel.state.status == ConnectionStatus.CONNECTED) {
                val counters = runCatching { tunnel.hevTunnel.readBounds() }.getOrNull()
                if (counters != null) {
                    val uploaded = counters.first
                    val downloaded = counters.second
                    // A negative counter or a failed read gives NoSample, which skips this tick
                    // without ending the loop.
                    if (uploaded >= 0L && downloaded >= 0L) {
                        // Binding, generation and status are rechecked after the read; if any
                        // changed, the sample is dropped as Unavailable.
                        if (tunnel.pendingSession === binding && tunnel.state.generation == id &&
                            tunnel.state.status == ConnectionStatus.CONNECTED) {
                            result = TrafficSample(TrafficCounters(id, uploaded, downloaded))
                        }
                    } else {
                        result = NoSample
                    }
                } else {
                    result = NoSample
                }
            }
            // A session replaced while sampling discards whatever was read.
            val stillActive = synchronized(coordinator.lock) { coordinator.activeSession === session }
            if (!stillActive || !coordinator.lifecycleOwner.n(session.id, coordinator.ownerToken)) Unavailable else result
        } else {
            Unavailable
        }
        when (sample) {
            is TrafficSample -> {
                if (sample.counters.sessionId != sessionId) return
                val now = System.nanoTime()
                // Example: 1 999 999 ns gives 1 ms, and anything under 1 ms is raised to 1.
                val elapsedMs = ((now - nanoTime) / 1000000L).coerceAtLeast(1L)
                val uploaded = sample.counters.uploaded.coerceAtLeast(0L)
                val downloaded = sample.counters.downloaded.coerceAtLeast(0L)
                val stats: TrafficSnapshot
                // The first sample only sets the baseline and reports zero rates and totals.
                if (!trafficTracker.initialized) {
                    trafficTracker.initialized = true
                    trafficTracker.lastUploaded = uploaded
                    trafficTracker.lastDownloaded = downloaded
                    stats = TrafficSnapshot(0L, 0L, 0L, 0L)
                } else {
                    // A counter below its last value was reset and counts from zero
                    val uploadDelta = if (uploaded >= trafficTracker.lastUploaded) uploaded - trafficTracker.lastUploaded else uploaded
                    val downloadDelta = if (downloaded >= trafficTracker.lastDownloaded) downloaded - trafficTracker.lastDownloaded else downloaded
                    trafficTracker.lastUploaded = uploaded
                    trafficTracker.lastDownloaded = downloaded
                    val totalUploaded = trafficTracker.totalUploaded
                    // Totals saturate: a delta larger than the remaining headroom clamps the total
                    // at Long.MAX_VALUE instead of wrapping.
                    trafficTracker.totalUploaded = if (uploadDelta > Long.MAX_VALUE - totalUploaded) Long.MAX_VALUE else totalUploaded + uploadDelta
                    val totalDownloaded = trafficTracker.totalDownloaded
                    trafficTracker.totalDownloaded = if (downloadDelta <= Long.MAX_VALUE - totalDownloaded) totalDownloaded + downloadDelta else Long.MAX_VALUE
                    stats = TrafficSnapshot(
                        TrafficRateCalculator.rate(uploadDelta, elapsedMs),
                        TrafficRateCalculator.rate(downloadDelta, elapsedMs),
                        trafficTracker.totalUploaded,
                        trafficTracker.totalDownloaded)
                }
                // The flags are read fresh for every sample, so changes apply on the next tick.
                val (alertOnChange, quiet) = statsFlow.value
                val shouldNotify = Ref.BooleanRef()
                // The loop also ends when shouldNotify is still false afterwards, as the notifier
                // leaves it on a generation or status mismatch.
                if (!vpnService.connectionGuard.b(connectionId, ConnectionStatsNotifier(vpnService, sessionId, shouldNotify, server, startId, stats, stateHolder, powerManager, quiet, alertOnChange, scheduler)) ||
                    !shouldNotify.element) {
                    return
                }
                nanoTime = now
            }
            // Unavailable means the session is gone or no longer owned, so monitoring stops.
            Unavailable -> return
            NoSample -> {}
        }
        delay(if (powerManager.isInteractive) 2000L else 15000L)
    }
}
