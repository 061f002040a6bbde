/*
 * Starts one async child per server in the caller's scope and waits for all of them, returning the
 * updated copies in input order. The shared semaphore, not this class, caps how many probes run at
 * once.
 */
package app.ondemand

import app.dallavex.android.data.model.Server
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

class MeasureServersConcurrently(private val servers: ArrayList<Server>, private val probeLimiter: Semaphore, private val onServerBegin: (Long) -> Unit, private val repository: Pinger, private val onServerMeasured: (Long) -> Unit) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<Server> {
        return servers.map { server ->
            coroutineScope.async {
                ServerPingMeasurement(probeLimiter, onServerBegin, server, repository, onServerMeasured).invoke()
            }
        }.awaitAll()
    }
}
