/*
 * Probes a given list of servers in parallel, each probe running only while holding a permit from
 * the shared semaphore, so the semaphore's permit count caps how many run at once across every
 * caller that shares it. Each raw probe result is saved and also filtered into a stricter outcome.
 * From that outcome, a verified fast-connect candidate is built for each server whose result
 * passed every check.
 */
package app.ondemand

import app.dallavex.android.data.model.Server
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PingServerListJob(
    private val servers: List<Server>,
    private val semaphore: Semaphore,
    private val pinger: Pinger,
) {
    /**
     * Results come back in the same order as servers, with nulls dropped, so the list can be
     * shorter than the input.
     */
    suspend fun run(scope: CoroutineScope): List<VerifiedFastConnectCandidate> = servers.map { server ->
        scope.async {
            semaphore.withPermit {
                val freshOutcome = pinger.canonicalLatencyProbe.probe(server)
                val outcome = RepositoryProbeOutcome(
                    freshOutcome.pingMs.takeIf {
                        // A ping is kept only if it is in 1..9998, the server is available and it
                        // has a non-zero SHA-256 fingerprint; otherwise it becomes -1. For
                        // example, pingMs 9999 or a missing fingerprint gives -1, isAvailable
                        // false and no fingerprint.
                        it in 1..<9999
                            && freshOutcome.isAvailable
                            && freshOutcome.profileFingerprintSha256?.takeIf(ProbeValidation::isNonZeroSha256) != null
                    } ?: -1,
                    freshOutcome.isAvailable
                            && (freshOutcome.pingMs in 1..<9999)
                            && freshOutcome.profileFingerprintSha256?.takeIf(ProbeValidation::isNonZeroSha256) != null,
                    freshOutcome.profileFingerprintSha256
                        ?.takeIf(ProbeValidation::isNonZeroSha256)
                        ?.takeIf { freshOutcome.isAvailable && (freshOutcome.pingMs in 1..<9999) },
                    freshOutcome.wasMeasured,
                )
                // The raw probe result is what gets saved; a candidate is produced only when the
                // save reports true.
                if (pinger.saveProbeResult(server, freshOutcome)) {
                    val currentServer = server.copy(
                        ping = outcome.pingMs,
                        isAvailable = outcome.isAvailable,
                    )
                    outcome.profileFingerprintSha256?.let { fingerprint ->
                        runCatching {
                            VerifiedFastConnectCandidate(
                                currentServer,
                                fingerprint,
                            )
                        }.getOrNull()
                    }
                } else null
            }
        }
    }.awaitAll().filterNotNull()
}
