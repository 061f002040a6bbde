package app.theme;

/** The screens a provider theme can be limited to (HomeVisibility.HOME_ONLY themes only HOME). */
public enum AppScreen {
    HOME
}
