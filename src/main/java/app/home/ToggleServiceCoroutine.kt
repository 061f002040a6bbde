/*
 * Stores the on-demand flag in settings, in the caller's coroutine context.
 */
package app.home

internal suspend fun SettingsViewModel.toggleServiceCoroutine(enabled: Boolean) {
    settings.setOnDemand(enabled)
}
