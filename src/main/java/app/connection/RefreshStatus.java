package app.connection;

/**
 * The widget and tile state as util/AppUtils.kt readWidgetState reads it from
 * tellario-widget-state.properties (there under the name widget.WidgetState).
 */
public final class RefreshStatus {
    public final boolean connected;
    /** The same flag under the name the widgets read. */
    public final boolean active;
    public final long serverId;
    public final String server;
    public final long ping;
    public final long downloadSpeed;
    public final long uploadSpeed;
    public final long downloadTotal;
    public final long uploadTotal;
    /** Remaining subscription traffic in bytes, or null when the file holds none. */
    public final Long trafficRemaining;
    public final long connectedAt;

    public RefreshStatus(boolean connected, long serverId, String server, long ping, long downloadSpeed,
            long uploadSpeed, long downloadTotal, long uploadTotal, Long trafficRemaining, long connectedAt) {
        this.connected = connected;
        this.active = connected;
        this.serverId = serverId;
        this.server = server;
        this.ping = ping;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.downloadTotal = downloadTotal;
        this.uploadTotal = uploadTotal;
        this.trafficRemaining = trafficRemaining;
        this.connectedAt = connectedAt;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The server name shown as the tile's subtitle. */
    public String getPrimary() {
        return server;
    }

    /** The id of the server the state file names (0 when none). */
    public long getLastUsedServerId() {
        return serverId;
    }
}
