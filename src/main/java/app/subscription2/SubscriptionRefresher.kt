/*
 * Turns a profile command into a stored subscription plus its server and group graph. Ordinary
 * errors come back as a failed Result instead of being thrown. The row is looked up by canonical
 * source and reused if found, or inserted if not. The graph is then replaced under a generation
 * number from the commit gate. Cancellation is passed through unchanged.
 */
package app.subscription2

import app.ondemand.ProviderRefreshDependencies
import app.ondemand.SubscriptionRepository
import parser.SubscriptionParser as ProfileParseOptions
import app.subscription2.SubscriptionRefreshCommitGate as ProviderRefreshCommitGate
import app.dallavex.android.data.model.Subscription
import util.parseLocalProfile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Imports a direct proxy subscription from a local profile and stores its provider graph.
 * Runs are serialized by a mutex; a subscription created by a run is cleaned up if storing its graph fails. */
class SubscriptionRefresher(
    private val subscriptionRepository: SubscriptionRepository,
    private val providerGroupRepository: ProviderRefreshDependencies,
    private val subscriptionRefreshCommitGate: ProviderRefreshCommitGate
) {
    /**
     * Parser options are built once and reused for every refresh.
     */
    private val parseOptions = ProfileParseOptions(13)
    /**
     * Held for the whole refresh, so two imports never interleave their lookup, insert and graph
     * replacement.
     */
    private val mutex = Mutex()

    @JvmName("importSubscription")
    suspend fun refresh(subscriptionCommand: String): Result<DirectProxyImportResult> =
        mutex.withLock {
            try {
                val parsed = parseLocalProfile(subscriptionCommand, parseOptions)
                val now = System.currentTimeMillis()
                val existing = subscriptionRepository
                    .getByCanonicalSource(parsed.canonicalSource)
                // This is 0 when no row exists, and it is only read when existing is non-null.
                val existingId = existing?.id ?: 0L
                val subscription = if (existing == null) {
                    Subscription(
                        name = parsed.title,
                        canonicalSource = parsed.canonicalSource,
                        autoUpdate = false,
                        lastUpdated = now,
                        serverCount = parsed.acceptedCount,
                        dirty = true,
                        createdAt = now,
                        updatedAt = now
                    )
                } else {
                    // An existing row keeps its id and creation time here. Its lastUpdated and
                    // serverCount are set later by the graph callback.
                    existing.copy(name = parsed.title, autoUpdate = false, dirty = true, updatedAt = now)
                }
                // An existing subscription keeps its row; only a new one is inserted
                val savedId = if (existing != null) existingId else subscriptionRepository.saveSubscription(subscription)
                // A non-positive id from the insert counts as a failure, and the outer catch turns
                // it into Result.failure.
                if (savedId <= 0L) throw IllegalArgumentException("direct_proxy_subscription_persistence_failed")
                val savedSubscription = subscription.copy(id = savedId)
                // A fresh generation is taken for this subscription id and handed to
                // replaceProviderGraph with the parsed servers and groups.
                val generation = subscriptionRefreshCommitGate.nextGeneration(savedId)
                val replacement = try {
                    // The callback receives the graph as it was persisted. Its serverCount comes
                    // from the persisted server and group sizes, not from the parsed.acceptedCount
                    // that a new row starts with.
                    providerGroupRepository.replaceProviderGraph(
                        subscriptionId = savedId,
                        generation = generation,
                        servers = parsed.servers,
                        groups = parsed.groups
                    ) { persistedGraph ->
                        savedSubscription.copy(
                            lastUpdated = now,
                            serverCount = SubscriptionKt.totalSourceCount(persistedGraph.servers.size, persistedGraph.groups.size),
                            updatedAt = now
                        )
                    }
                } catch (error: Throwable) {
                    // Undo the insert of a subscription created by this run, even when cancelled
                    if (existing == null) {
                        try {
                            // NonCancellable lets the delete finish even when the coroutine has
                            // been cancelled.
                            withContext(NonCancellable) {
                                subscriptionRepository.deleteSubscription(savedSubscription)
                            }
                        } catch (cleanupError: Exception) {
                            // A failed delete is attached to the original error, so the graph
                            // failure stays the one that is reported.
                            error.addSuppressed(cleanupError)
                        }
                    }
                    throw error
                }
                Result.success(DirectProxyImportResult(
                        savedId,
                        replacement.servers,
                        parsed.skippedCount
                    ))
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not wrapped as Result.failure. This catch must come
                // first because CancellationException is itself an Exception.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
