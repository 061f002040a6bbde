/*
 * Publishes the offer's logo as a bitmap into the produce-state scope after fetching it on the IO
 * dispatcher, or publishes null when the offer has no logo URL.
 */
package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.cache.LogoFetcher
import app.cache.RecommendedVpnOffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmap(provider: RecommendedVpnOffer, value: Context, event: ProduceStateScope<Bitmap?>) {
    val logoUrl = provider.logoUrl
    event.value = if (logoUrl != null) {
        withContext(Dispatchers.IO) { LogoFetcher(value, logoUrl).fetch() }
    } else {
        null
    }
}
