/*
 * Lowers refCount under directMutex; when it reaches zero and the active session is still open, it
 * launches a job that releases that session.
 */
package app.dallavex.probe

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class DecrementActiveJob(private val channel: ProbeChannel) {
    internal suspend operator fun invoke() = channel.directMutex.withLock {
        val remaining = --channel.refCount
        val pending = channel.activeSession?.takeIf { remaining == 0 && !it.closed.get() }
        if (pending != null) {
            channel.pendingJob = channel.scope.launch { FlushPendingJob(channel, pending)() }
        }
    }
}
