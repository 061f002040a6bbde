package app.settings;

/**
 * The settings sections, in the order SettingsNavigator's variants 4 to 11 open them; the settings
 * screen draws the section whose ordinal it holds (ImportScreenLambda; only ordinal 3 gets the source and its
 * style, which the appearance section's provider settings use).
 */
public enum NavigationCallbacks {
    CONNECTIONS,
    SERVERS,
    ROUTING,
    APPEARANCE,
    NETWORK,
    WIDGET,
    PRIVACY,
    APPLICATION
}
