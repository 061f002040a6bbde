package app.settings

import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the share intent off the main thread, then opens a chooser titled
 * [title]. Shows [message] as a toast when no intent could be built.
 */
suspend fun shareLinkCoroutine(
    context: Context,
    message: String,
    title: String,
) {
    // The intent is built on the IO dispatcher; the toast and the chooser run back on the caller's
    // dispatcher after withContext returns.
    val intent = withContext(Dispatchers.IO) { loadAppIconSuspend(context, title) }
    if (intent == null) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } else {
        context.startActivity(Intent.createChooser(intent, title))
    }
}
