/*
 * Records a connection status in a Properties map. When invoked on that map it either clears
 * everything (disconnected) or writes the connection fields. When it writes, it resets the traffic
 * counters unless the stored record is the same session. Its invoke matches the updater contract
 * of PropertiesStore.update and always returns TRUE, so the store rewrites the file whenever the
 * map ends up different.
 */
package app.connection;

import java.util.Properties;
import kotlin.jvm.functions.Function1;

public final class ConnectionStatusUpdater implements Function1 {
    public final long connectedAt;
    public final boolean connected;
    public final String server;
    public final long ping;
    public final long serverId;

    public ConnectionStatusUpdater(boolean connected, PropertiesStore store, long serverId, long connectedAt, String server, long ping) {
        this.connected = connected;
        this.serverId = serverId;
        this.connectedAt = connectedAt;
        this.server = server;
        this.ping = ping;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the Properties being updated; any other type fails this cast with
        // ClassCastException.
        Properties properties = (Properties) obj;
        long id = this.serverId;
        if (!this.connected) {
            properties.clear();
        } else {
            boolean wasConnected = PropertiesStore.isConnected(properties);
            long storedServerId = PropertiesStore.getLongProperty(properties, "server_id", 0L);
            long storedConnectedAt = PropertiesStore.getLongProperty(properties, "connected_at", 0L);
            long since = this.connectedAt;
            // the traffic counters only carry over when the stored session is this very one
            boolean sameSession = wasConnected && storedServerId == Math.max(id, 0L) && storedConnectedAt == since;
            properties.setProperty("connected", "true");
            if (id < 0) {
                id = 0;
            }
            properties.setProperty("server_id", String.valueOf(id));
            properties.setProperty("server", this.server);
            long pingValue = this.ping;
            // A negative ping is stored as 0, so -1 is written as "0".
            if (pingValue < 0) {
                pingValue = 0;
            }
            properties.setProperty("ping", String.valueOf(pingValue));
            properties.setProperty("connected_at", String.valueOf(since));
            // A new session starts with zeroed speed and total counters and no traffic_remaining
            // entry.
            if (!sameSession) {
                properties.setProperty("download_speed", "0");
                properties.setProperty("upload_speed", "0");
                properties.setProperty("download_total", "0");
                properties.setProperty("upload_total", "0");
                properties.remove("traffic_remaining");
            }
        }
        return Boolean.TRUE;
    }
}
