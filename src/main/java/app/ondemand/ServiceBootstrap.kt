package app.ondemand

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class ServiceBootstrap(
    private val context: Context,
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> VpnRuntimePreferences {
    /**
     * Each call builds a new SettingsRepository from the context.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        SettingsRepository(context).loadSettingsSnapshot(delayMillis)
}
