package app.ondemand

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.netprobe.VpnRuntimeWireState
import app.dallavex.netprobe.resolveConnectionState
import kotlinx.coroutines.CoroutineScope

internal class ServerStateUpdater(
    private val flow: VpnRuntimeWireState,
    private val owner: ConnectionController,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Resolution looks servers up by id, so a newer runtime state may arrive before the check
        // below.
        val state: ConnectionState = resolveConnectionState(flow, owner.serverRepository::getServerById)
        // Only publish if the runtime state has not changed meanwhile
        if (owner.runtimeStateBridge.currentState() == flow) {
            owner.updateState(state)
        }
    }
}
