/*
 * Wraps one Server value with value semantics. Equality compares the server through n4.k_2.a, and
 * the hash is the server's own hash, so a null server makes hashCode throw NullPointerException.
 */
package app.dallavex.netprobe;

import app.dallavex.android.data.model.Server;

public final class PausedVpnSession {
    public final Server server;

    public PausedVpnSession(Server server) {
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PausedVpnSession)) {
            return false;
        }
        return n4.k_2.a(this.server, ((PausedVpnSession) obj).server);
    }

    @Override
    public final int hashCode() {
        return this.server.hashCode();
    }

    public final String toString() {
        return "PausedVpnSession(server=" + this.server + ")";
    }
}
