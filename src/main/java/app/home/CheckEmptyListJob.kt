/*
 * Fills automationTarget only while it is empty: with listSource's load when availabilityCheck is
 * enabled, otherwise with an empty list.
 */
package app.home

internal suspend fun checkEmptyListJob(owner: SettingsViewModel) {
    val stateHolder = owner.automationTarget
    val current = stateHolder.value
    if (current.isEmpty()) {
        // Throws when vpnState is null.
        val vpnHolder = owner.vpnState!!
        val success = vpnHolder.availabilityCheck.isEnabled()
        val resultState =
            if (success) {
                vpnHolder.listSource.load()
            } else {
                emptyList()
            }
        stateHolder.value = resultState
    }
}
