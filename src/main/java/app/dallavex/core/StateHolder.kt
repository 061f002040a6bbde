package app.dallavex.core

import android.net.Network
import app.dallavex.netprobe.NetworkEvent
import runtime.NoNetworkChange
import runtime.SessionDropped

/**
 * DallaVexService.networkTracker (kind 7): the underlying network the service sees, the network a
 * session is bound to and a rebind in progress. Every field is read and written under lock.
 */
class StateHolder(val kind: Int) {
    /** A session and the underlying network it is bound to. */
    class Binding(@JvmField val sessionId: Long, @JvmField val network: Network)

    @JvmField val lock = Any()
    /** The latest non-VPN network with internet (onNetworkCapabilities). */
    @JvmField var current: Network? = null
    /** The binding of the running session. */
    @JvmField var expected: Binding? = null
    /** The rebind that is running, if any. */
    @JvmField var pending: Binding? = null
    /** The session that is bound to expected.network. */
    @JvmField var boundSessionId: Long? = null

    /** Starts a rebind of sessionId to network; false while another runs or nothing would change. */
    fun beginRebind(sessionId: Long, network: Network): Boolean = synchronized(lock) {
        val bound = expected
        if (bound == null || bound.sessionId != sessionId || boundSessionId != sessionId ||
            pending != null || bound.network == network
        ) {
            false
        } else {
            pending = Binding(sessionId, network)
            true
        }
    }

    /** The session stopped: its binding and any rebind of it are dropped. */
    fun release(sessionId: Long) {
        synchronized(lock) {
            if (expected?.sessionId == sessionId) {
                expected = null
            }
            if (boundSessionId == sessionId) {
                boundSessionId = null
            }
            if (pending?.sessionId == sessionId) {
                pending = null
            }
        }
    }

    /** The rebind of sessionId to network ended (RebindTask completion). */
    fun release(sessionId: Long, network: Network) {
        synchronized(lock) {
            val rebind = pending
            if (rebind != null && rebind.sessionId == sessionId && rebind.network == network) {
                pending = null
            }
        }
    }

    /** A network was lost: the bound session drops when it was its network. */
    fun track(network: Network): NetworkEvent = synchronized(lock) {
        if (current == network) {
            current = null
        }
        val bound = expected
        if (bound != null && bound.network == network && pending == null && boundSessionId == bound.sessionId) {
            SessionDropped(bound.sessionId)
        } else {
            NoNetworkChange
        }
    }
}
