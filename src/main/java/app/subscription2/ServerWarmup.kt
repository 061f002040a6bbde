package app.subscription2

import app.config.builders.Converters
import app.ondemand.ServerListRepository
import app.ondemand.serverCheckJob
import app.dallavex.android.data.model.Server
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the server check for the given server on a background dispatcher */
class ServerWarmup(
    private val repository: Converters,
    private val server: Server
) {    
    suspend fun warmUp() {
        // Throws ClassCastException when serverRepository is any other type.
        val r = repository.serverRepository as ServerListRepository

        // The check runs on the IO dispatcher; the caller suspends until it finishes.
        withContext(Dispatchers.IO){
            serverCheckJob(r, server)
        }
    }
}
