/*
 * Builds a flow over the provider's state for one preference key and value, then hands each
 * emission to the caller's collector.
 */
package app.ondemand

import androidx.datastore.preferences.core.Preferences
import app.launcher.PreferenceFlow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceCollector(
    private val repository: SettingsRepository,
    private val key: Preferences.Key<*>,
    private val value: Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val autoConnect = SettingsRepository.autoConnect
        val providerState = repository.providerState
        // The cast throws ClassCastException if providerState holds anything other than a
        // ProviderStateRepository.
        val flow = B4.I_2.h(
            PreferenceFlow((providerState.value as ProviderStateRepository).state, key, value, 1),
        )
        flow.collect(collector)
    }
}
