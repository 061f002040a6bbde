/*
 * Suspendable block for a coroutine launch that runs a preferences DataStore edit built from one
 * String. ReportLatencyStatusLambda is the transform that receives the mutable preferences; the
 * extra constructor ignores its Continuation.
 */
package app.home

import androidx.datastore.preferences.core.edit
import app.ondemand.ReportLatencyStatusLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetStringStoreJob(outer: SettingsViewModel, value: String) : suspend (CoroutineScope) -> Unit {
    private val outer: SettingsViewModel = outer
    private val value: String = value

    constructor(outer: SettingsViewModel, value: String, completion: Continuation<*>?) : this(outer, value)

    override suspend fun invoke(scope: CoroutineScope) {
        val block = ReportLatencyStatusLambda(value, null)
        outer.settings.b.edit(block)
    }
}
