/*
 * Turns a Deferred into a CoroutineScope block that awaits its result.
 */
package app.dallavex.probe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun <T> awaitTask(deferred: Deferred<T>): suspend CoroutineScope.() -> T = {
    deferred.await()
}
