/*
 * When enabled, sets the state to the loading marker first, then replaces it with the result of
 * the credentials coroutine run on the IO dispatcher.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateState(enabled: MutableState<Boolean>, state: ProduceStateScope<Any?>) {
    if (!enabled.value) return
    state.value = HotspotLoading.INSTANCE
    state.value = withContext(Dispatchers.IO, LoadCredentialsCoroutine(2, null) as suspend CoroutineScope.() -> Any?)
}
