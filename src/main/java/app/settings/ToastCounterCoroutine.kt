package app.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** Runs the clear step on the IO dispatcher, bumps [counter] and shows [message]. */
suspend fun toastCounterCoroutine(
    context: Context,
    message: String,
    counter: MutableState<Int>,
) {
    withContext(Dispatchers.IO, ClearSupportExportCoroutine(context, null) as suspend CoroutineScope.() -> Any?)
    // The counter is bumped only after the clear step has finished, so observers see the change
    // once the work is done.
    counter.value += 1
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** toastCounterCoroutine in the form ConnectClickHandler launches (its completion argument is unused). */
class ToastCounterCoroutine(
    private val context: Context,
    private val message: String,
    private val counter: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toastCounterCoroutine(context, message, counter)
}
