/*
 * Suspendable block for a coroutine launch that runs a preferences DataStore edit built from one
 * Boolean. SaveBooleanSettingJob is the transform that receives the mutable preferences; the extra
 * constructor ignores its Continuation.
 */
package app.home

import androidx.datastore.preferences.core.edit
import app.ondemand.SaveBooleanSettingJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetBoolStoreJob(outer: SettingsViewModel, value: Boolean) : suspend (CoroutineScope) -> Unit {
    private val outer: SettingsViewModel = outer
    private val value: Boolean = value

    constructor(outer: SettingsViewModel, value: Boolean, completion: Continuation<*>?) : this(outer, value)

    override suspend fun invoke(scope: CoroutineScope) {
        val block = SaveBooleanSettingJob(value, null)
        outer.settings.b.edit(block)
    }
}
