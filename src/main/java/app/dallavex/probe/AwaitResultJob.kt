/*
 * Suspends until the wrapped deferred completes, returning its result.
 */
package app.dallavex.probe

import kotlinx.coroutines.Deferred

internal class AwaitResultJob(private val source: Deferred<Any?>) {
    internal suspend operator fun invoke() = source.await()
}
