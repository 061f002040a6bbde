package app.settings

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Computes the cache size on the IO dispatcher and publishes it to [state]. */
suspend fun loadStateCoroutine(context: Context, state: ProduceStateScope<String>) {
    // The size is computed off the main thread; only the assignment happens on the caller.
    state.value = withContext(Dispatchers.IO, CacheSizeLoader(context, null) as suspend CoroutineScope.() -> String)
}
