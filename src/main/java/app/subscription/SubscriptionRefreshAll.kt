/*
 * Refreshes every subscription by starting one async SubscriptionRefreshTask per subscription in
 * the caller's scope and awaiting them all, returning the results in list order.
 */
package app.subscription

import holder.ProbeHolder as Client
import app.dallavex.android.data.model.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex

internal class SubscriptionRefreshAll(
    private val subscriptions: List<Subscription>,
    private val mutex: Mutex,
    private val client: Client,
) {
    /**
     * All tasks share the same mutex, so although they are launched together their fetches run one
     * at a time; an empty list returns an empty result.
     */
    suspend fun run(scope: CoroutineScope) =
        subscriptions.map { subscription ->
            scope.async {
                SubscriptionRefreshTask(
                    mutex = mutex,
                    client = client,
                    subscription = subscription,
                ).run()
            }
        }.awaitAll()
}
