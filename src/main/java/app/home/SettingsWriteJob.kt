package app.home

import app.cache.DebugLogger

/**
 * Runs [block] and records in [SettingsViewModel.connectedState], if it is still unset,
 * whether the write failed. A failure is logged with the exception's class name.
 */
internal suspend fun settingsWriteJob(owner: SettingsViewModel, block: suspend () -> Unit) {
    val stateHolder = owner.connectedState
    // runCatching catches every Throwable, including cancellation, so the block never throws out
    // of here.
    val failure = runCatching { block() }.exceptionOrNull()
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
