package app.connection;

/**
 * The palette of the standard widget: background tint, text colour, the accent used while
 * connected, and the muted colour of the icon when idle and of the detail lines.
 */
public final class WidgetColorsExtended {
    public final int backgroundColor;
    public final int textColor;
    public final int accentColor;
    public final int mutedColor;

    public WidgetColorsExtended(int backgroundColor, int textColor, int accentColor, int mutedColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.mutedColor = mutedColor;
    }
}
