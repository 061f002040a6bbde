package app.dallavex.startup

import app.dallavex.android.data.model.Server
import app.dallavex.probe.ServerProber
import app.ondemand.RepositoryProbeOutcome
import app.ondemand.SettingsRepository
import kotlinx.coroutines.flow.first
import latency.FastServerLatencyProbe

/**
 * ServerListRepository's direct probe by the stored ping method (FastServerLatencyProbe): the
 * method Settings › Ping holds is read at each measurement (SwitchingProvider case 13).
 */
class ServerFlow(
    private val prefs: SettingsRepository,
    private val direct: ServerProber,
) : FastServerLatencyProbe {
    suspend fun prepare(server: Server): RepositoryProbeOutcome =
        direct.measure(server, prefs.pingMethod.first())

    override suspend fun measure(server: Server): RepositoryProbeOutcome = prepare(server)
}
