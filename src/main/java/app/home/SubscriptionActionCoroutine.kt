/*
 * Applies the subscription action on the repository dispatcher, then re-evaluates on-demand rules
 * afterwards.
 */
package app.home

import kotlinx.coroutines.withContext

internal suspend fun UserSettingsViewModel.subscriptionActionCoroutine(subscriptionId: Long) {
    withContext(vpnRepository.dispatcher) {
        vpnRepository.applySubscriptionAction(subscriptionId)
    }
    reevaluateOnDemand()
}
