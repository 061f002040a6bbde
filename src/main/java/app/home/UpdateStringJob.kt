/*
 * Hands the given string straight to the settings' setWidgetStyle.
 */
package app.home

internal suspend fun updateStringJob(owner: SettingsViewModel, value: String) {
    owner.settings.setWidgetStyle(value)
}
