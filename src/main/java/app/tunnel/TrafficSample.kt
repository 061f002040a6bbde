package app.tunnel

/** Byte counters of the tunnel of one session, as the latency monitor read them. */
data class TrafficCounters(
    @JvmField val sessionId: Long,
    @JvmField val uploaded: Long,
    @JvmField val downloaded: Long,
)

/**
 * One poll of the latency monitor (LatencyMonitorCoroutine): counters of the still active session
 * (TrafficSample), a failed read that keeps polling (NoSample), or a session that is gone
 * (Unavailable), which ends the monitor.
 */
data class TrafficSample(@JvmField val counters: TrafficCounters)

object NoSample

object Unavailable
