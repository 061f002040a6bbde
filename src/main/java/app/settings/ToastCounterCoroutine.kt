package app.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the clear step on the IO dispatcher, bumps [counter] and shows [message]. */
suspend fun toastCounterCoroutine(
    context: Context,
    message: String,
    counter: MutableState<Int>,
) {
    withContext(Dispatchers.IO) { clearSupportExportCoroutine(context) }
    // The counter is bumped only after the clear step has finished, so observers see the change
    // once the work is done.
    counter.value += 1
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
