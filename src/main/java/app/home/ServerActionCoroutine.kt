/*
 * Applies the server action on the repository dispatcher, then re-evaluates on-demand rules.
 */
package app.home

import kotlinx.coroutines.withContext

internal suspend fun UserSettingsViewModel.serverActionCoroutine(serverId: Int) {
    withContext(vpnRepository.dispatcher) {
        vpnRepository.applyServerAction(serverId)
    }
    reevaluateOnDemand()
}
