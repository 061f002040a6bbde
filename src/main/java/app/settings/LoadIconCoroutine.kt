package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.tellario.presentation.ProviderStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cache.LogoFetcher

/**
 * Clears [state], then loads the provider logo from the source's brand art
 * URL in the background; stays null when there is no URL.
 */
suspend fun loadIconCoroutine(
    context: Context,
    state: ProduceStateScope<Bitmap?>,
    source: ProviderStyle,
) {
    // Cleared first so a logo from an earlier source is not left showing while the new URL loads.
    state.value = null
    val url = source.brandArtUrl
    state.value = if (url == null) {
        null
    } else {
        withContext(Dispatchers.IO) { LogoFetcher(context, url).fetch() }
    }
}
