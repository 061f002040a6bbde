package app.tellario.presentation;

/**
 * Where a provider's style applies: on the home screen only, or across the entire app.
 */
public enum HomeVisibility {
    HOME_ONLY("home_only"),
    ENTIRE_APP("entire_app");

    /** The value stored under tellario_provider_style_scope and offered by the settings choice. */
    public final String key;

    /** The entries in declaration order (Kotlin's EnumEntries, as the settings choice reads them). */
    public static final kotlin.enums.EnumEntries<HomeVisibility> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    HomeVisibility(String key) {
        this.key = key;
    }
}
