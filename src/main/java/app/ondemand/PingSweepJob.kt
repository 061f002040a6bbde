/*
 * Runs one ping sweep over the saved servers, after filtering and merging duplicates, with the
 * number of parallel probes set from the server count and ping mode. Each server gets a start
 * callback, a timed measurement, a log line and a saved result, then an end callback. Shared
 * atomic counters feed the closing summary line.
 */
package app.ondemand

import app.config.builders.ConfigLambda
import app.disclosure.ConfigBuilder
import app.launcher.readPingMode
import app.dallavex.android.data.model.Server
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Pings the saved servers, optionally limited to [allowedIds], with bounded
 * concurrency, saving each result and logging a line per server plus a summary.
 */
class PingSweepJob(
    private val pinger: Pinger,
    private val allowedIds: Set<Long>?,
    private val probe: ConfigLambda,
    private val emitter: ConfigBuilder,
) {
    suspend fun run() {
        val snapshot = pinger.serverDao.getAll()
        // A null set means every server; an empty set filters everything out, so the sweep returns
        // before logging anything.
        val filtered = allowedIds?.let { ids -> snapshot.filter { it.id in ids } } ?: snapshot
        val servers = pinger.mergeDuplicates(filtered)
        if (servers.isEmpty()) return

        // If the mode cannot be read, the sweep falls back to CORE_HTTPS.
        val mode = runCatching { readPingMode(pinger.pingModeSource.service.pingMode) }
            .getOrDefault("CORE_HTTPS")
        val concurrency = concurrencyFor(servers.size, mode)
        val sweepStartedNs = System.nanoTime()
        pinger.sweepLog.log("ping sweep start total=${servers.size} mode=$mode concurrency=$concurrency")
        // Atomic counters because the async probes may update them from several threads at once.
        val measured = AtomicInteger(0)
        val failed = AtomicInteger(0)
        val slots = Semaphore(concurrency)
        coroutineScope {
            servers.map { server: Server ->
                async {
                    slots.withPermit {
                        // This call is outside the try, so if it throws, the end callback for this
                        // server is never called.
                        probe(server.id)
                        val serverStartedNs = System.nanoTime()
                        try {
                            val outcome = pinger.measurePing(server)
                            // Nanoseconds to milliseconds, e.g. 2,500,000,000 ns gives 2500 ms.
                            val tookMs = (System.nanoTime() - serverStartedNs) / 1_000_000
                            // Any non-positive ping, such as -1, counts as failed even though the
                            // call returned normally.
                            if (outcome.pingMs > 0) measured.incrementAndGet() else failed.incrementAndGet()
                            pinger.sweepLog.log(
                                "ping id=${server.id} ${server.protocol} ${server.address}:${server.port} " +
                                "ping=${outcome.pingMs} available=${outcome.isAvailable} took=${tookMs}ms",
                            )
                            pinger.saveProbeResult(server, outcome)
                        } catch (error: Throwable) {
                            failed.incrementAndGet()
                            pinger.sweepLog.log(
                                "ping id=${server.id} threw ${error::class.java.simpleName}: " +
                                (error.message.orEmpty().take(120)),
                            )
                            // Rethrowing fails the coroutineScope, which cancels the remaining
                            // probes and skips the summary log.
                            throw error
                        } finally {
                            // Runs whether the measurement succeeded or threw, so each started
                            // server also gets its end callback.
                            emitter(server.id)
                        }
                    }
                }
            }.awaitAll()
        }
        val totalMs = (System.nanoTime() - sweepStartedNs) / 1_000_000
        pinger.sweepLog.log(
            "ping sweep done total=${servers.size} measured=${measured.get()} failed=${failed.get()} took=${totalMs}ms",
        )
    }

}
