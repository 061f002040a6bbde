/*
 * Measures every stored server inside the given scope over HTTP_GET and returns the reachable
 * ones, fastest first. Servers are deduplicated and filtered by scope, then handed to
 * MeasureServersConcurrently under a semaphore sized by boundedConcurrency. The two callbacks
 * report each server's start and finish, and the sweep log records both the count and the best
 * pick.
 */
package app.ondemand

import app.dallavex.android.data.model.AutoSelectScope
import app.dallavex.android.data.model.Server
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

class AutoSelectServers(private val repository: Pinger, private val scope: AutoSelectScope, private val onServerBegin: (Long) -> Unit, private val onServerMeasured: (Long) -> Unit) {
    suspend operator fun invoke(): List<Server> {
        val servers = repository.mergeDuplicates(repository.serverStore.getServers())
            .filter { scope.contains(it) }
        // An empty scope returns here, before any logging or semaphore is created.
        if (servers.isEmpty()) return emptyList()
        repository.sweepLog.log("auto-select measuring ${servers.size} server(s) scope=${scope.label()} mode=HTTP_GET")
        val selectLimiter = Semaphore(boundedConcurrency(servers.size, "HTTP_GET"))
        val measured = coroutineScope { MeasureServersConcurrently(ArrayList(servers), selectLimiter, onServerBegin, repository, onServerMeasured).invoke(this) }
        // Only servers marked available with a ping from 1 to 9998 ms are ranked, so a failed
        // probe's -1 drops out.
        val ranked = measured.filter { it.isAvailable && it.ping in 1L until 9999L }
            .sortedWith(compareBy<Server> { it.ping })
        val best = ranked.firstOrNull()
        repository.sweepLog.log(
            "auto-select ranked ${ranked.size}/${servers.size} reachable${
                best?.let { " " }.orEmpty()
            }${
                best?.let { "best=${it.id} ${it.address}:${it.port} ${it.ping}ms" }.orEmpty()
            }"
        )
        return ranked
    }
}
