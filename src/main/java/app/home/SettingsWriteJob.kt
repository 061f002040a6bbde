package app.home

import app.cache.DebugLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and records in [SettingsViewModel.connectedState], if it is still unset,
 * whether the write failed. A failure is logged with the exception's class name.
 */
internal suspend fun settingsWriteJob(owner: SettingsViewModel, block: suspend () -> Unit) {
    val stateHolder = owner.connectedState
    // runCatching catches every Throwable, including cancellation; cancellation is rethrown so it
    // reaches the caller.
    val failure = runCatching { block() }.exceptionOrNull()
    if (failure is CancellationException) throw failure
    if (failure != null) {
        DebugLogger.logMessage(
            owner.context,
            "SharedProxy",
            "settings write failed: ${failure.javaClass.simpleName}"
        )
    }
    // Only the first completed write records its outcome; later results never overwrite it.
    stateHolder.compareAndSet(false, failure != null)
}
