package app.ondemand

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Reads the settings as they apply to one server. The store keeps no per-server values, so a
 * server resolves to the stored settings themselves.
 */
internal class ServerSettingsResolver(private val repository: SettingsRepository) {
    val settings: Flow<Preferences>
        get() = repository.dataStore.data

    suspend fun resolve(serverId: Long): Resolved = Resolved(settings.first())

    class Resolved(val preferences: Preferences) {
        fun <T> get(key: Preferences.Key<T>, default: T): T = preferences[key] ?: default
    }
}
