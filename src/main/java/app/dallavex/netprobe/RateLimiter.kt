package app.dallavex.netprobe

import kotlinx.coroutines.sync.Mutex

object RateLimiter {
    private var lastAcquired = 0L

    private val mutex = Mutex()

    // Runs the block only for a timestamp newer than the last accepted one
    suspend fun tryAcquire(timestamp: Long, block: suspend () -> Unit): Boolean {
        if (timestamp <= 0L) return false
        mutex.lock()
        try {
            // Equal or older timestamps are rejected, and blocks never overlap because they run
            // under the mutex.
            if (timestamp <= lastAcquired) {
                return false
            }
            block()
            // Recorded only after the block returns, so a throwing block leaves its timestamp
            // retryable.
            lastAcquired = timestamp
            return true
        } finally {
            mutex.unlock()
        }
    }
}
