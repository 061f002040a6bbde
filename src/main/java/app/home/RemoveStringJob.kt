/*
 * Passes the given string straight to the settings' setTapAction.
 */
package app.home

internal suspend fun removeStringJob(owner: SettingsViewModel, value: String) {
    owner.settings.setTapAction(value)
}
