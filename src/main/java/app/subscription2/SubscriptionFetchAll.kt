package app.subscription2

import subscription.SubscriptionFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.Request

/** Runs a fetch for every request in parallel and waits for all results */
class SubscriptionFetchAll(
    private val subscriptions: List<Request>,
    private val client: SubscriptionFetcher
) {    
    suspend fun fetch(scope: CoroutineScope) = subscriptions.map {
        // A missing User-Agent throws here, while requests already launched keep running in the
        // scope.
        val userAgent = requireNotNull(it.headers["User-Agent"])
        scope.async {
            fetchAgent(client, userAgent, it)
        }
    }.awaitAll()
}
