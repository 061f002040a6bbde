/*
 * Puts generateHwid's result, given a random-UUID generator, into automationLabel.
 */
package app.home

import java.util.UUID

internal suspend fun loadSettingsJob(owner: SettingsViewModel) {
    val labelHolder = owner.automationLabel
    val hwid = owner.settings.generateHwid { UUID.randomUUID().toString() }
    labelHolder.value = hwid
}
