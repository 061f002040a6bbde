package app.settings;

/**
 * The settings sections, in the order SettingsNavigator's variants 4 to 11 open them; the settings
 * screen draws the section whose ordinal it holds (ImportScreenLambda).
 */
public enum NavigationCallbacks {
    CONNECTIONS,
    SERVERS,
    ROUTING,
    NETWORK,
    APPEARANCE,
    WIDGET,
    PRIVACY,
    APPLICATION
}
