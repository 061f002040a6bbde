/*
 * Turns the saved connection state and the display options into a widget's texts. build sets the
 * title from the connected flag, joins server name and live speed into the subtitle, gathers ping,
 * traffic and session-time lines, then picks the small widget's single label from those; live
 * figures appear only while connected.
 */
package app.connection;

import android.content.Context;

import app.dallavex.android.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds the widget texts from the saved widget state and the widget options (WidgetConfig
 * under its field names: connected = show status, connecting = show server, stopped = show speed,
 * error = show ping, disconnecting = show traffic, paused = show session time).
 */
public final class WidgetContentBuilder {
    private WidgetContentBuilder() {
    }

    /**
     * now must use the same millisecond clock as state.connectedAt, since their difference divided
     * by 1000 gives seconds.
     */
    public static WidgetContent build(Context context, WidgetConfig config, RefreshStatus state, long now) {
        String title = context.getString(state.connected
                ? R.string.connection_status_connected : R.string.connection_status_disconnected);
        ArrayList<String> subtitleParts = new ArrayList<>();
        if (config.showServerName && state.server != null && !state.server.isEmpty()) {
            subtitleParts.add(state.server);
        }
        if (config.showSpeed && state.connected) {
            subtitleParts.add("\u2193 " + formatBytes(state.downloadSpeed) + "/s  \u2191 " + formatBytes(state.uploadSpeed) + "/s");
        }
        String subtitle = String.join(" \u00b7 ", subtitleParts);
        ArrayList<String> lines = new ArrayList<>();
        // A ping of 0 or less counts as unmeasured and adds no line.
        if (config.showPing && state.connected && state.ping > 0) {
            lines.add(state.ping + " ms");
        }
        if (config.showTraffic) {
            if (state.connected) {
                lines.add("\u2193 " + formatBytes(state.downloadTotal) + "  \u2191 " + formatBytes(state.uploadTotal));
            }
            // The remaining quota shows even while disconnected; a negative value prints as "0 B".
            if (state.trafficRemaining != null) {
                lines.add(context.getString(R.string.traffic_remaining) + " " + formatBytes(Math.max(0L, state.trafficRemaining)));
            }
        }
        // Example: 3,725,000 ms elapsed is 3725 s, shown as "1:02:05"; hours never wrap, so 90,000
        // s shows "25:00:00".
        if (config.showSessionDuration && state.connected && state.connectedAt > 0 && now >= state.connectedAt) {
            long seconds = (now - state.connectedAt) / 1000L;
            lines.add(String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
        }
        String label;
        // Fallback order: title if status is on, else subtitle, else first line, else the title
        // again.
        if (config.showStatus) {
            label = title;
        } else if (!subtitle.isEmpty()) {
            label = subtitle;
        } else if (!lines.isEmpty()) {
            label = lines.get(0);
        } else {
            label = title;
        }
        return new WidgetContent(title, subtitle, lines, label);
    }

    /**
     * Divides by 1024 until below 1024 or at TB: 1536 gives "1.5 KB", 1023 gives "1023 B", and
     * negative counts stay in bytes.
     */
    static String formatBytes(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
