package app.ondemand

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.StateFlow

/**
 * A stored id as a Long, or null when absent. The value is read by the key's name, so an id that
 * was stored as another number type still reads.
 */
internal fun Preferences.asLong(key: Preferences.Key<Long>): Long? = (asMap()[key] as? Number)?.toLong()

/** The emission PreferenceReader kind 1 reads: the current value of a held config. */
class ConfigSnapshot(val config: StateFlow<Any?>)

/** The kind-mapping collector under the name DataStoreInitializer builds it by (kind 18: the auto-select mode). */
internal typealias ForwardingCollector = PreferenceReader
