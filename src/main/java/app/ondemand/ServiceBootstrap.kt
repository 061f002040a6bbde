package app.ondemand

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The provider's read as a suspend lambda on a scope (TunnelPreferencesProvider runs it blocking). */
internal class ServiceBootstrap(
    private val context: Context,
    private val delayMillis: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> VpnRuntimePreferences {
    /**
     * Each call builds a new SettingsRepository from the context.
     */
    override suspend operator fun invoke(scope: CoroutineScope) =
        SettingsRepository(context).loadSettingsSnapshot(delayMillis)
}
