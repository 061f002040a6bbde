/*
 * Builds the state objects the app exposes from raw settings, subscription lists and widget
 * traffic figures. mapScoped picks one eligible subscription and pairs its overrides with the
 * user's settings. mapState folds live traffic into a connected state, but only when the figures
 * belong to that same session. The private extension properties let mapState read the widget
 * file's fields.
 */
package app.ondemand

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Subscription
import androidx.datastore.preferences.core.Preferences
import android.content.Context
import app.connection.RefreshStatus as TrafficStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import util.readWidgetState

internal object ProviderStateMapper {
    /** mapState as the transform ConnectionController combines its two flows with. */
    @JvmField
    val combineState: suspend (ConnectionState, TrafficStats) -> ConnectionState = { state, traffic -> mapState(state, traffic) }

    /** Each change signal of the widget state file, as the traffic figures the file then holds. */
    @JvmStatic
    fun readTraffic(signals: Flow<*>, context: Context): Flow<TrafficStats> = signals.map { readWidgetState(context) }

    fun mapScoped(
        user: Preferences,
        subscriptions: List<Subscription>
    ): ScopedProviderState {
        // Only enabled subscriptions with a positive id and an https URL, in any letter case, are
        // eligible. Input order is kept, so with no stored source the first eligible one is
        // chosen.
        val active = subscriptions
            .filter { it.enabled && it.url.startsWith("https://", ignoreCase = true) && it.id > 0 }
        val source = user[SettingsRepository.activeSourceKey]
        // A stored source such as "provider:7" picks the eligible subscription with id 7. If none
        // matches, selected is null even when other subscriptions are eligible.
        val selected = if (source == null) active.firstOrNull()
            else active.firstOrNull { source == "provider:${it.id}" }
        return ScopedProviderState(user, ProviderOverrides.from(selected))
    }

    /**
     * Traffic is applied only when the state is Connected, the figures are active, and both server
     * id and connectedAt match. Figures left over from an earlier session or another server leave
     * the state unchanged.
     */
    fun mapState(
        state: ConnectionState,
        traffic: TrafficStats
    ): ConnectionState =
        if (state !is ConnectionState.Connected || !traffic.isActive || traffic.serverId != state.server.id ||
            traffic.connectedAt != state.connectedAt
        ) {
            state
        } else {
            state.copy(
                uploadBytesPerSecond = traffic.uploadBytesPerSecond,
                downloadBytesPerSecond = traffic.downloadBytesPerSecond,
                sessionUploadBytes = traffic.sessionUploadBytes,
                sessionDownloadBytes = traffic.sessionDownloadBytes
            )
        }
}

// The widget state file's figures under the names mapState reads them by.
private val TrafficStats.isActive: Boolean get() = active
private val TrafficStats.uploadBytesPerSecond: Long get() = uploadSpeed
private val TrafficStats.downloadBytesPerSecond: Long get() = downloadSpeed
private val TrafficStats.sessionUploadBytes: Long get() = uploadTotal
private val TrafficStats.sessionDownloadBytes: Long get() = downloadTotal
