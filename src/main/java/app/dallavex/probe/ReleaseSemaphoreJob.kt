/*
 * Clears activeSession under directMutex only if it still holds owner, and never releases owner
 * itself.
 */
package app.dallavex.probe

import kotlinx.coroutines.sync.withLock

internal class ReleaseSemaphoreJob(private val channel: ProbeChannel, private val owner: ProbeGeneration) {
    internal suspend fun invoke() = channel.directMutex.withLock { if (channel.activeSession === owner) channel.activeSession = null }
}
