package app.ondemand

import app.dallavex.android.data.model.Server
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import latency.CanonicalServerLatencyProbe

/** The ping and auto-select jobs (AutoSelectServers, PingSweepJob, ProbeAllServers...) see ServerListRepository under this name. */
typealias Pinger = ServerListRepository

/** A measured outcome with no fingerprint, as a failed probe reports it (RepositoryProbeOutcome mask 12). */
internal fun PingOutcome(pingMs: Long, isAvailable: Boolean): RepositoryProbeOutcome =
    RepositoryProbeOutcome(pingMs, isAvailable, null, true)

/** The core probe under the name PingServerListJob calls it by. */
internal suspend fun CanonicalServerLatencyProbe.probe(server: Server): RepositoryProbeOutcome = measure(server)

/**
 * How many servers a sweep measures at once: never more than there are servers. Probes through the
 * core (CORE_HTTPS) each start a core instance, so they run in fewer slots than the direct methods.
 */
internal fun concurrencyFor(count: Int, mode: String): Int =
    count.coerceAtMost(if (mode.equals("CORE_HTTPS", ignoreCase = true)) 4 else 8).coerceAtLeast(1)

internal fun boundedConcurrency(count: Int, mode: String): Int = concurrencyFor(count, mode)

/**
 * Probes the targets (ProbeAllServers' shortlist) under the shared limiter, saves each outcome and
 * returns the servers with their new ping and availability, in the order given.
 */
internal class ProbeCandidates(
    private val targets: List<Server>,
    private val limiter: Semaphore,
    private val repository: Pinger,
) {
    suspend fun invoke(scope: CoroutineScope): List<Server> = targets.map { server ->
        scope.async {
            limiter.withPermit {
                val outcome = repository.measurePing(server)
                repository.saveProbeResult(server, outcome)
                server.copy(ping = outcome.pingMs, isAvailable = outcome.isAvailable)
            }
        }
    }.awaitAll()
}

/** Measures one server and saves the outcome (ServerWarmup runs it before a connect). */
suspend fun serverCheckJob(repository: Pinger, server: Server) = ServerCheckJob(repository, server).invoke()
