/*
 * Clears activeGeneration under mutex only if its bound generation is owner. It then releases
 * owner if it was cleared here or is not yet closed.
 */
package app.dallavex.probe

import kotlinx.coroutines.sync.withLock

internal class ReleaseCancelJob(private val channel: ProbeChannel, private val owner: ProbeGeneration) {
    internal suspend operator fun invoke() {
        val released = channel.mutex.withLock {
            if (channel.activeGeneration?.bound === owner) {
                channel.activeGeneration = null
                true
            } else false
        }
        if (released || !owner.closed.get()) owner.release()
    }
}
