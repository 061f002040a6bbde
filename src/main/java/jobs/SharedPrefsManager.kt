package jobs

/**
 * The run ids of SubscriptionRefreshJobService: counter numbers the runs (0 means none), pending
 * holds the ids of runs the system already stopped. Guarded by the instance's monitor.
 */
class SharedPrefsManager {
    @JvmField var counter: Long = 0L
    @JvmField val pending: MutableSet<Long> = LinkedHashSet()

    /**
     * Claims the finish of run [id] for SubscriptionRefreshJob: true unless the system already
     * stopped it. The id is marked, so the service's own finally block skips its jobFinished.
     */
    fun remove(id: Long): Boolean = synchronized(this) { pending.add(id) }
}
