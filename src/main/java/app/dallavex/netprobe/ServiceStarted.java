/*
 * Successful connect outcome pairing a server with a runtime snapshot. Two results are equal only
 * when both the server and the snapshot are equal, and the hash mixes the two with multiplier 31.
 */
package app.dallavex.netprobe;

import app.tunnel.RuntimeSnapshot;
import app.dallavex.android.data.model.Server;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStarted implements ServiceConnectResult {

    public final Server server;
    public final RuntimeSnapshot snapshot;

    public ServiceStarted(Server server, RuntimeSnapshot snapshot) {
        this.server = server;
        this.snapshot = snapshot;
    }

    public String toString() {
        return "Started(server=" + this.server + ", snapshot=" + this.snapshot + ")";
    }

    public int hashCode() {
        return (this.server.hashCode() * 31) + this.snapshot.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceStarted)) {
            return false;
        }
        ServiceStarted started = (ServiceStarted) o;
        return Intrinsics.areEqual(this.server, started.server) && Intrinsics.areEqual(this.snapshot, started.snapshot);
    }
}
