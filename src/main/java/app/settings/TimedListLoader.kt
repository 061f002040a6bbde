/*
 * Fills the produce-state with recommendations fetched on the IO dispatcher, or with an empty list
 * when offers already exist.
 */
package app.settings

import androidx.compose.runtime.ProduceStateScope
import app.cache.RecommendationFetcher
import app.cache.RecommendedVpnOffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Recommendations are fetched only while the given list is empty.
suspend fun setTimedList(
    existing: List<RecommendedVpnOffer>,
    state: ProduceStateScope<List<RecommendedVpnOffer>>,
) {
    state.value = if (existing.isNotEmpty()) {
        emptyList()
    } else {
        // The timestamp is taken before the switch to the IO dispatcher and is passed to the
        // fetcher.
        val requestedAt = System.currentTimeMillis()
        withContext(Dispatchers.IO) { RecommendationFetcher(requestedAt).fetch() } as List<RecommendedVpnOffer>
    }
}
