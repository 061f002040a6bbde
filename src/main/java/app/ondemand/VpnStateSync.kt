/*
 * Passes the provider state flow to the collector, skipping nulls and consecutive repeats. The
 * holder's value is read only once, when invoke starts.
 */
package app.ondemand

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class VpnStateSync(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        settingsRepository.providerStateHolder.value.state.filterNotNull().distinctUntilChanged().collect(collector)
    }
}
