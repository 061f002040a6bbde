/*
 * Passes the flag to setHwidEnabled in the caller's coroutine context.
 */
package app.home

internal suspend fun SettingsViewModel.refreshStatusCoroutine(enabled: Boolean) {
    settings.setHwidEnabled(enabled)
}
