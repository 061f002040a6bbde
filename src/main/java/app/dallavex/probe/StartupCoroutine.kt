package app.dallavex.probe

import android.content.Context
import app.subscription2.InstalledAppsLoader
import app.home.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns a lambda; the latency wait starts only when it is invoked.
 */
fun latencyTask(service: CoreProbe): suspend () -> Any? = {
    service.awaitLatency()
}

/**
 * Loading runs on Dispatchers.IO, so callers may invoke this from the main thread.
 */
fun installedAppsTask(context: Context): suspend () -> Any? = {
    @Suppress("UNCHECKED_CAST") withContext(Dispatchers.IO, InstalledAppsLoader(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

fun settingsRefreshTask(viewModel: SettingsViewModel): suspend () -> Unit = {
    viewModel.repository.refresh()
}

/**
 * The three tasks above as one suspend block, chosen by kind in the order they are declared: 0 the
 * latency wait of a CoreProbe, 1 the installed apps of a Context, 2 the settings refresh of a
 * SettingsViewModel (SettingsViewModel.runInScope). The continuation argument is not used.
 */
class StartupCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> latencyTask(target as CoreProbe)()
            1 -> installedAppsTask(target as Context)()
            else -> settingsRefreshTask(target as SettingsViewModel)()
        }
    }
}
