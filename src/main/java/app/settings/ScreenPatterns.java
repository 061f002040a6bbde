package app.settings;

/**
 * A pattern of the settings screens. Its one reader (DeferredAction) only loads it; what it
 * matches is not known from any caller, so it stays empty like the code's other hidden patterns.
 */
public final class ScreenPatterns {
    public static final v4.l_2 pattern = new v4.l_2("");

    private ScreenPatterns() {
    }
}
