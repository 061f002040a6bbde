package app.settings

import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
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
    val intent = withContext(Dispatchers.IO, LoadAppIconSuspend(context, null, title) as suspend CoroutineScope.() -> Any?) as Intent?
    if (intent == null) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } else {
        context.startActivity(Intent.createChooser(intent, title))
    }
}

/** shareLinkCoroutine in the form ConnectClickHandler launches (its completion argument is unused). */
class ShareLinkCoroutine(
    private val context: Context,
    private val message: String,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareLinkCoroutine(context, message, title)
}
