package app.settings;

/** The list screen that ConnectionContentWrapper replays. */
public final class Webview {
    private Webview() {
    }

    /**
     * The list content over the theme's backdrop (ScreenPartsKt.BackdropList): background and
     * overlay as asked. defaults: 2 modifier (none). options is the screen's option flow, which
     * this body does not read.
     */
    public static void webviewScreen(m4.c_2 content, I0.p_2 modifier, boolean showBackground, boolean showOverlay, B4.g_2 options,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalThemeColors);
        ScreenPartsKt.BackdropList(content, (defaults & 2) != 0 || modifier == null ? null : modifier.real(), showBackground, showOverlay,
                colors.background, colors.accent, composer, 0);
    }
}
