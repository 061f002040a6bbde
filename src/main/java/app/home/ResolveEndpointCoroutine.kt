/*
 * Writes the trimmed host as the DNS server setting, or a fixed default when it is blank.
 */
package app.home

import app.ondemand.SettingsRepository

internal suspend fun SettingsViewModel.resolveEndpointCoroutine(host: String) {
    val value = host.trim().ifBlank { "1.1.1.1" }
    settings.writeSetting(SettingsRepository.dnsServer, value)
}
