/*
 * Wraps one Server as a ProviderMarker, with equality decided by n4.k_2.a on the two servers and
 * the hash taken from the server itself.
 */
package app.ondemand;

import app.dallavex.android.data.model.Server;

public final class ConnectSingle implements ProviderMarker {
    public final Server server;

    public ConnectSingle(final Server server) {
        this.server = server;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectSingle)) {
            return false;
        }
        if (!n4.k_2.a(this.server, ((ConnectSingle)o).server)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The server must be non-null here because its hashCode is called directly.
        return this.server.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectSingle(server=" + this.server + ')';
    }
}
