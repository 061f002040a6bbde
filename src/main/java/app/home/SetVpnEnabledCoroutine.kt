/*
 * Stores the VPN enabled flag in settings on the IO dispatcher.
 */
package app.home

import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.setVpnEnabledCoroutine(enabled: Boolean) {
    withContext(settings.ioDispatcher) {
        settings.setVpnEnabled(enabled)
    }
}
