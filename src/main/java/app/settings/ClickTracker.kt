package app.settings

import android.net.Uri
import app.cache.RecommendedVpnOffer
import app.settings.OffersScreenKt.escapeJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateClickEvent(offer: RecommendedVpnOffer, onClick: String) {
    val trackingId = offer.trackingId
    // Offers without a non-blank tracking id send no click.
    if (trackingId.isNullOrBlank()) return
    // Encoding keeps the id inside one path segment.
    // The event host: the fixed one, unless the tellario.offers.host setting points it elsewhere.
    val url = System.getProperty("tellario.offers.host", "https://service.example") + "/api/client/recommendations/${Uri.encode(trackingId)}/click"
    val body = """{"target":"${escapeJson(onClick)}","placement":"android-recommended"}"""
    withContext(Dispatchers.IO, SendPostRequest(url, body, null) as suspend CoroutineScope.() -> Unit)
}

/** updateClickEvent in the form LazyItemLambda launches (its completion argument is unused). */
class ClickTracker(
    private val offer: RecommendedVpnOffer,
    private val target: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateClickEvent(offer, target)
}
