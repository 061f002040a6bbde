package app.settings

import android.content.Context
import app.cache.BackgroundFetcher
import app.cache.ProviderBackground
import app.cache.WebpCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the background artwork for [request] on the IO dispatcher. */
suspend fun loadBitmapCoroutine(context: Context, request: ProviderBackground): Any? {
    val cacheLock = WebpCache.handle
    // The fetch runs on the IO dispatcher and its result is returned untyped, so callers cast it.
    return withContext(Dispatchers.IO) { BackgroundFetcher(context, request).fetch() }
}
