/*
 * Fetches one subscription through the client's backend while holding the shared mutex, so tasks
 * using the same mutex fetch one at a time.
 */
package app.subscription

import holder.ProbeHolder as Client
import app.dallavex.android.data.model.Subscription
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SubscriptionRefreshTask(
    private val mutex: Mutex,
    private val client: Client,
    private val subscription: Subscription,
) {
    // A thrown exception becomes a failed Result instead of escaping.
    suspend fun run() = mutex.withLock {
        // runCatching also catches cancellation thrown by the fetch and turns it into a failed
        // Result.
        runCatching {
            client.backend.fetchSubscription(subscription)
        }.getOrElse { Result.failure(it) }
    }
}
