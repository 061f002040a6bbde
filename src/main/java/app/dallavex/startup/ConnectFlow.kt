package app.dallavex.startup

import app.dallavex.android.data.model.Server
import app.dallavex.probe.ServerProber
import app.ondemand.RepositoryProbeOutcome
import latency.ExplicitModeLatencyProbe

/**
 * ServerListRepository's direct probe by a given ping method (ExplicitModeLatencyProbe), as
 * auto-select measures with HTTP_GET (SwitchingProvider case 16).
 */
class ConnectFlow(
    private val direct: ServerProber,
) : ExplicitModeLatencyProbe {
    suspend fun connect(server: Server, mode: String): RepositoryProbeOutcome = direct.measure(server, mode)

    override suspend fun measure(server: Server, mode: String): RepositoryProbeOutcome = connect(server, mode)
}
