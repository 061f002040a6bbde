/*
 * Releases the given generation through the channel's releaseSession.
 */
package app.dallavex.probe

internal class FlushPendingJob(private val channel: ProbeChannel, private val pending: ProbeGeneration) {
    internal suspend operator fun invoke() {
        channel.releaseSession(pending)
    }
}
