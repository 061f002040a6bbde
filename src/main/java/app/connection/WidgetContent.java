package app.connection;

import java.util.List;

/**
 * The texts a widget shows: title (the connection status), subtitle (server name and speed),
 * lines (ping, traffic, session time) and label, the single line of the small widget.
 */
public final class WidgetContent {
    public final String title;
    public final String subtitle;
    public final List<String> lines;
    public final String label;

    public WidgetContent(String title, String subtitle, List<String> lines, String label) {
        this.title = title;
        this.subtitle = subtitle;
        this.lines = lines;
        this.label = label;
    }
}
