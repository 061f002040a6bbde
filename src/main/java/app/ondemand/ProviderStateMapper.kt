package app.ondemand

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Subscription
import app.dallavex.coroutines.Preferences
import app.connection.TrafficStats

internal object ProviderStateMapper {
    fun mapScoped(
        user: Preferences,
        subscriptions: List<Subscription>
    ): ScopedProviderState {
        // Only enabled subscriptions with a positive id and an https URL qualify. The scheme check
        // ignores case.
        val active = subscriptions
            .filter { it.enabled && it.url.startsWith("https://", ignoreCase = true) && it.id > 0 }
        val source = user[PreferencesKeys.activeSourceKey]
        // With no stored source, the first qualifying subscription wins. A source naming no
        // qualifying subscription gives overrides from null.
        val selected = if (source == null) active.firstOrNull()
            else active.firstOrNull { source == "provider:${it.id}" }
        return ScopedProviderState(user, ProviderOverrides.from(selected))
    }

    /**
     * Traffic figures are copied only when they match this connected server and its session start.
     * Otherwise the state is returned unchanged.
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
