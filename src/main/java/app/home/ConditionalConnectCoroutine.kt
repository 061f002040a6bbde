/*
 * Holding refreshMutex, clears the selection and shows PinnedStatus if pinnedServerStore consumes
 * key, else calls pendingConnectionState.
 */
package app.home

import kotlinx.coroutines.sync.withLock

internal suspend fun HomeViewModel.conditionalConnectCoroutine(key: String) {
    refreshMutex.withLock {
        if (pinnedServerStore.consume(key)) {
            serverSelectionState.value = null
            setStatus(PinnedStatus)
        } else {
            pendingConnectionState()
        }
    }
}
