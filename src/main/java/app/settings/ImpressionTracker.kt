/*
 * Builds a JSON impression body from the offers' tracking ids and posts it on the IO dispatcher to
 * the recommendations event endpoint.
 */
package app.settings

import app.cache.RecommendedVpnOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports up to 20 distinct, non-blank tracking ids as one impression event.
suspend fun updateImpressionList(offers: List<RecommendedVpnOffer>) {
    // Offers without a tracking id are dropped here, and blank ids are dropped in the loop below.
    val trackingIds = offers.mapNotNull(RecommendedVpnOffer::trackingId)
    // Duplicates are removed before the cap, so repeated ids take no slots: the ids a, a, blank, b
    // become a, b.
    val eventIds = ArrayList<String>().also { nonBlankIds: ArrayList<String> ->
        val iterator = trackingIds.iterator()
        while (iterator.hasNext()) {
            val trackingId: String = iterator.next()
            if (trackingId.isNotBlank()) {
                nonBlankIds.add(trackingId)
            }
        }
    }.distinct().take(20)
    // When no usable id remains, no request is sent.
    if (eventIds.isNotEmpty()) {
        val body = """{"ids":[${eventIds.joinToString(
            ",",
            transform = CallbackDispatcher(
                15
            ) as (String) -> CharSequence,
        )}],"eventType":"impression","target":"card","placement":"android-recommended"}"""
        withContext(
            Dispatchers.IO,
            // The event host: the fixed one, unless the tellario.offers.host setting points it elsewhere.
            SendPostRequest(System.getProperty("tellario.offers.host", "https://service.example") + "/api/client/recommendations/event", body, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
