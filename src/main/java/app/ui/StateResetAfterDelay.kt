/*
 * Sets the visible state to true, suspends for 760 milliseconds, then invokes onDone.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun StateResetAfterDelay(onDone: () -> Unit, visibleState: MutableState<Boolean>) {
    visibleState.value = true
    delay(760L)
    onDone()
}
