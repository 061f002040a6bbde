/*
 * Finishes first-run initialization before collecting, then forwards DataStore preference
 * emissions to the caller's collector.
 */
package app.ondemand

import kotlinx.coroutines.flow.FlowCollector

internal class DataStoreInitializer(
    private val repository: SettingsRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        repository.initFirstRun()
        repository.dataStore.data.collect(ForwardingCollector(collector, 18))
    }
}
