/*
 * Runs migrateHwid first, then collects the store's changes flow with a ConnectionState2 that
 * wraps the collector.
 */
package app.ondemand

import kotlinx.coroutines.flow.FlowCollector

class VpnStateObserver(private val manager: SettingsRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        manager.migrateHwid()
        manager.ioDispatcher.store.changes.collect(ConnectionState2(collector))
    }
}
