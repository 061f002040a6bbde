/*
 * Immutable record of one tunnel session: the generation number that identifies the start attempt,
 * the server it connects to, and the TunnelManager running it. RuntimeCoordinator keeps one of
 * these as its active session and one as its pending session. When it clears those fields it
 * compares by identity (==), so the value-based equals below does not decide which session gets
 * cleared.
 */
package app.dallavex.netprobe;

import app.dallavex.android.data.model.Server;
import app.tunnel.TunnelManager;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveRuntime {
    public final long generation;
    public final Server server;
    public final TunnelManager runtime;

    public ActiveRuntime(long j, Server server, TunnelManager tunnelManager) {
        this.generation = j;
        this.server = server;
        this.runtime = tunnelManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActiveRuntime)) {
                return false;
            }
            ActiveRuntime activeRuntime = (ActiveRuntime) obj;
            if (this.generation != activeRuntime.generation || !Intrinsics.areEqual(this.server, activeRuntime.server) || !Intrinsics.areEqual(this.runtime, activeRuntime.runtime)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the 31-multiplier scheme over generation, server and runtime, so it agrees
        // with equals. Unlike equals, it dereferences server and runtime, so a null in either
        // throws here.
        return this.runtime.hashCode() + ((this.server.hashCode() + (Long.hashCode(this.generation) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActiveRuntime(generation=" + this.generation + ", server=" + this.server + ", runtime=" + this.runtime + ")";
    }

    /** The service's names: a runtime's session id is its generation, its handle its tunnel. */
    public final long getId() {
        return this.generation;
    }

    public final TunnelManager getHandle() {
        return this.runtime;
    }

    /** The network the tunnel of this session is bound to, once it is connected. */
    public final app.tunnel.NetworkHandle getBinding() {
        // Reads the tunnel's state field on every call, so the result follows the tunnel's later
        // changes rather than the moment this object was built.
        return this.runtime.state.network;
    }
}
