package app.ondemand

import app.dallavex.android.data.model.Server
import kotlinx.coroutines.CoroutineScope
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

/** PingServerListJob under the name ProbeAllServers calls it by: the verified candidates of the shortlist. */
internal typealias ProbeCandidates = PingServerListJob

internal suspend fun PingServerListJob.invoke(scope: CoroutineScope): List<VerifiedFastConnectCandidate> = run(scope)

/** Measures one server and saves the outcome (ServerWarmup runs it before a connect). */
suspend fun serverCheckJob(repository: Pinger, server: Server) = ServerCheckJob(repository, server).invoke()
