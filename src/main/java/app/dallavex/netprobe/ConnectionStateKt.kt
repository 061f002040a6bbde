/*
 * Maps a wire-level VPN runtime state to a ConnectionState, looking up the server by id only when
 * the phase is CONNECTED.
 */
@file:JvmName("ConnectionStateKt")

package app.dallavex.netprobe

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server

public suspend fun resolveConnectionState(state: VpnRuntimeWireState?, serverLookup: suspend (Long) -> Server?): ConnectionState {
    return when (state?.phase) {
        null -> ConnectionState.Disconnected
        IntZeroContinuation.CONNECTING -> ConnectionState.Connecting
        IntZeroContinuation.CONNECTED -> {
            val serverId = state.serverId
            val server = serverLookup.invoke(serverId)
            // A connected state whose server id no longer resolves becomes an Error rather than
            // Connected.
            if (server != null) {
                // The ping comes from the looked-up server, not from the wire state.
                ConnectionState.Connected(server, state.timestampMs, ping = server.ping)
            } else {
                ConnectionState.Error("VPN state unavailable: server_not_found")
            }
        }
        IntZeroContinuation.DISCONNECTING, IntZeroContinuation.PAUSED -> ConnectionState.Disconnected
        IntZeroContinuation.ERROR -> ConnectionState.Error("VPN start failed: " + state.code)
    }
}
