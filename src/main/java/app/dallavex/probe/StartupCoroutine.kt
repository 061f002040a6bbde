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
    service.client.awaitLatency()
}

/**
 * Loading runs on Dispatchers.IO, so callers may invoke this from the main thread.
 */
fun installedAppsTask(context: Context): suspend () -> Any? = {
    withContext(Dispatchers.IO) { InstalledAppsLoader(context).loadInstalledApps() }
}

fun settingsRefreshTask(viewModel: SettingsViewModel): suspend () -> Unit = {
    viewModel.repository.refresh()
}
