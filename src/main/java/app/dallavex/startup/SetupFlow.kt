package app.dallavex.startup

import android.content.Context
import app.dallavex.android.data.model.Server
import app.ondemand.RepositoryProbeOutcome
import app.util.ProfileCoordinator
import latency.CanonicalServerLatencyProbe

/**
 * ServerListRepository's core probe (CanonicalServerLatencyProbe): each server is measured through
 * the core by the coordinator (SwitchingProvider case 10).
 */
class SetupFlow(
    private val coordinator: ProfileCoordinator,
    @JvmField val context: Context,
) : CanonicalServerLatencyProbe {
    suspend fun run(server: Server): RepositoryProbeOutcome = coordinator.measure(server)

    override suspend fun measure(server: Server): RepositoryProbeOutcome = run(server)
}
