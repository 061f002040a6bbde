/*
 * Probes a single server over HTTP_GET while holding one permit of the shared limiter. It saves
 * the outcome and returns a copy carrying the new ping and availability. The onResult callback
 * runs even if saving throws.
 */
package app.ondemand

import app.dallavex.android.data.model.Server
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.cancellation.CancellationException

class ServerPingMeasurement(private val probeLimiter: Semaphore, private val update: (Long) -> Unit, private val server: Server, private val repository: Pinger, private val onResult: (Long) -> Unit) {
    suspend operator fun invoke(): Server {
        probeLimiter.acquire()
        try {
            update(server.id)
            try {
                val probe = runCatching { repository.explicitModeLatencyProbe.measure(server, "HTTP_GET") }
                    .getOrElse { if (it is CancellationException) currentCoroutineContext().ensureActive(); PingOutcome(-1L, false) }
                repository.saveProbeResult(server, probe)
                return server.copy(ping = probe.pingMs, isAvailable = probe.isAvailable)
            } finally {
                onResult(server.id)
            }
        } finally {
            probeLimiter.release()
        }
    }
}
