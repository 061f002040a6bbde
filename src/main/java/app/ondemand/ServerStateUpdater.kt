package app.ondemand

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.netprobe.VpnRuntimeWireState
import app.dallavex.netprobe.resolveConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ServerStateUpdater(
    private val flow: VpnRuntimeWireState?,
    private val owner: ConnectionController,
) : suspend (CoroutineScope) -> Unit {
    /** The form CaseDispatchFunction launches it in: the coroutine block, no completion yet. */
    constructor(flow: VpnRuntimeWireState?, owner: ConnectionController, completion: Continuation<*>?) : this(flow, owner)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Resolution looks servers up by id, so a newer runtime state may arrive before the check
        // below.
        val state: ConnectionState = resolveConnectionState(flow, owner.serverRepository::getServerById)
        // Only publish if the runtime state has not changed meanwhile
        if (owner.runtimeStateBridge.loadState() == flow) {
            owner.updateState(state)
        }
    }
}
