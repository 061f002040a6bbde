package latency

import app.dallavex.android.data.model.Server
import app.ondemand.RepositoryProbeOutcome

/*
 * The three probes ServerListRepository measures a server's latency with. The dependency graph
 * hands it app.dallavex.startup.SetupFlow, ServerFlow and ConnectFlow in these places
 * (SwitchingProvider case 8), which implement them.
 */

/** Measures through the core (the CORE_HTTPS method and any method the direct probe lacks). */
interface CanonicalServerLatencyProbe {
    suspend fun measure(server: Server): RepositoryProbeOutcome
}

/** Measures with the direct probe by the ping method the settings hold. */
interface FastServerLatencyProbe {
    suspend fun measure(server: Server): RepositoryProbeOutcome
}

/** Measures by the ping method it is given rather than the stored one. */
interface ExplicitModeLatencyProbe {
    suspend fun measure(server: Server, mode: String): RepositoryProbeOutcome
}
