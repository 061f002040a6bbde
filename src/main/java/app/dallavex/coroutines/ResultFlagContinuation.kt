@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dallavex.coroutines

import androidx.datastore.preferences.core.MutablePreferences as FlaggedMap

// Runs the block and marks the map it hands back as frozen.
class ResultFlagContinuation(
    private val block: suspend (FlaggedMap) -> FlaggedMap,
) : suspend (FlaggedMap) -> FlaggedMap {
    override suspend fun invoke(holder: FlaggedMap): FlaggedMap {
        val result = block(holder)
        result.freeze()
        return result
    }
}
