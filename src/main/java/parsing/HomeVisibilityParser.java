package parsing;

import app.tellario.presentation.HomeVisibility;

/** Reads the provider-style scope that the settings choice hands on as its key. */
public final class HomeVisibilityParser {
    private HomeVisibilityParser() {
    }

    /**
     * The HomeVisibility whose key is the given text ("home_only" or "entire_app"); any other text
     * gives the first entry, HOME_ONLY.
     */
    public static HomeVisibility parseVpnScope(String text) {
        for (HomeVisibility visibility : HomeVisibility.values()) {
            if (visibility.key.equals(text)) {
                return visibility;
            }
        }
        return HomeVisibility.HOME_ONLY;
    }
}
