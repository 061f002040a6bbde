package app.ondemand

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class ServiceBootstrap(
    private val context: Context,
    private val delayMillis: Long,
) {
    /**
     * Each call builds a new SettingsRepository from the context.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        SettingsRepository(context).loadSettingsSnapshot(delayMillis)
}
