/*
 * Toggles a positive id in the active subscription ids (removed if present, otherwise added), then
 * saves the set.
 */
package app.home

import app.ondemand.ActiveSubscriptionIdsSaveCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun toggleLongIdJob(owner: SettingsViewModel, value: Long) {
    if (value <= 0L) {
        return
    }
    val settings = owner.settings
    // Reading and saving under favoritesLock keeps concurrent toggles that take this lock from
    // losing each other's change.
    owner.favoritesLock.withLock {
        val current =
            settings.activeSubscriptionIdsFlow
                .first()
                .toMutableSet()
        if (!current.add(value)) {
            current.remove(value)
        }
        settings.dataStore.edit(
            ActiveSubscriptionIdsSaveCoroutine(current, null),
        )
    }
}
