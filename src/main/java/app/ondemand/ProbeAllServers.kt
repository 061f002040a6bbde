/*
 * Picks up to 14 deduplicated servers, favourites first and then by known latency, and probes them
 * through ProbeCandidates under a semaphore, returning the verified candidates.
 */
package app.ondemand

import app.dallavex.android.data.model.Server
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

class ProbeAllServers(
    private val repository: Pinger,
    private val servers: List<Server>
) {
    suspend operator fun invoke(): List<VerifiedFastConnectCandidate> {
        val targets = repository.mergeDuplicates(servers)
            .sortedWith(
                compareByDescending<Server> { it.isFavorite }
                    .thenBy { it.ping.takeIf { p -> p in 1L until 9999L } ?: Long.MAX_VALUE }
                    .thenBy { it.address }
                    .thenBy { it.port }
            )
            .take(14)
        if (targets.isEmpty()) return emptyList()
        val candidates = boundedConcurrency(targets.size, "CORE_HTTPS")
        // No more than three candidates are probed at the same time.
        val candidateProbeLimiter = Semaphore(candidates.coerceAtMost(3))
        return coroutineScope {
            ProbeCandidates(targets, candidateProbeLimiter, repository).invoke(this)
        }
    }
}
