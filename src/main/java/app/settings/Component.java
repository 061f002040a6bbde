package app.settings;

/**
 * The app's top-level screens, in the order the screen transition draws them: the main (home)
 * content, then the settings screen. The selection keeps a screen by its name.
 */
public enum Component {
    HOME,
    SETTINGS
}
