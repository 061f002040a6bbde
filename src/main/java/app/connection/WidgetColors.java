package app.connection;

/** The palette of the small widget: background tint, text colour and the accent used while connected. */
public final class WidgetColors {
    public final int backgroundColor;
    public final int textColor;
    public final int accentColor;

    public WidgetColors(int backgroundColor, int textColor, int accentColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
    }
}
