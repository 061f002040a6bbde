package app.connection;

/** What a tap on a home-screen widget does (the "tap_action" widget setting). */
public enum WidgetClickAction {
    OPEN_APP,
    TOGGLE,
    SERVER_PICKER,
    AUTO_SELECT
}
