package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.cache.ProviderBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears [state], then loads the background bitmap for [request] in the
 * background; stays null when there is no request.
 */
suspend fun loadBitmapStateCoroutine(
    context: Context,
    state: ProduceStateScope<Bitmap?>,
    request: ProviderBackground?,
) {
    // Cleared first so a bitmap from an earlier request is not left showing while the new one
    // loads.
    state.value = null
    state.value = if (request == null) {
        null
    } else {
        withContext(Dispatchers.IO) { loadBitmapCoroutine(context, request) as Bitmap? }
    }
}
