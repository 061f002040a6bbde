/*
 * Clears activeSession under directMutex only while it still holds owner. It then releases owner
 * if it was cleared here or is still open.
 */
package app.dallavex.probe

import kotlinx.coroutines.sync.withLock

internal class ReleaseLockJob(private val channel: ProbeChannel, private val owner: ProbeGeneration) {
    internal suspend fun invoke() {
        val released = channel.directMutex.withLock {
            if (channel.activeSession === owner) {
                channel.activeSession = null
                true
            } else false
        }
        if (released || !owner.closed.get()) owner.release()
    }
}
