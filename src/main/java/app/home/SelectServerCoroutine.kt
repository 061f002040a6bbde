/*
 * Stores the given priority in settings, in the caller's coroutine context.
 */
package app.home

internal suspend fun SettingsViewModel.selectServerCoroutine(priority: Int) {
    settings.setPriority(priority)
}
