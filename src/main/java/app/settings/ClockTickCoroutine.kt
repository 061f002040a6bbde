package app.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Writes the current time into [clock] once per second, forever.
 */
suspend fun clockTickCoroutine(clock: MutableState<Long>) {
    while (true) {
        clock.value = System.currentTimeMillis()
        // The suspending delay keeps the loop cancellable; it ends only when the coroutine is
        // cancelled.
        delay(1_000L)
    }
}
