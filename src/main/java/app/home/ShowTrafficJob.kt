/*
 * Writes the flag through setWidgetBoolean under widgetShowTraffic and the "show_traffic" name.
 */
package app.home

import app.ondemand.SettingsRepository

internal suspend fun showTrafficJob(owner: SettingsViewModel, value: Boolean) {
    val settings = owner.settings
    settings.setWidgetBoolean(SettingsRepository.widgetShowTraffic, "show_traffic", value)
}
