package app.tellario.presentation;

/**
 * The theme mode the user picks; key is the value stored in the settings (tellarioThemeMode).
 * AUTO follows the system and lets a provider's palette apply.
 */
public enum ChangeEvent {
    AUTO("auto"),
    NOVA("nova"),
    FROST("frost"),
    AMOLED("amoled"),
    GRAPHITE("graphite");

    public final String key;

    ChangeEvent(String key) {
        this.key = key;
    }
}
