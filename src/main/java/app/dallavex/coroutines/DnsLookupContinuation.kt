@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dallavex.coroutines

import androidx.datastore.preferences.core.MutablePreferences as FlaggedMap
import androidx.datastore.preferences.core.Preferences

// Hands the block an unfrozen copy of the holder's entries and returns that copy.
class DnsLookupContinuation(
    private val block: suspend (FlaggedMap) -> Unit,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(holder: Preferences): Preferences {
        val copy = FlaggedMap(holder.asMap().toMutableMap(), false)
        block(copy)
        return copy
    }
}
