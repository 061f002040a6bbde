/*
 * Forwards the stored content, modifier, display flags, options and flags to Webview.webviewScreen
 * each time k is called, using the composer from the first argument.
 */
package app.settings;

public final class ConnectionContentWrapper implements m4.e_2 {
    public final m4.c_2 content;
    public final I0.p_2 modifier;
    public final boolean showBackground;
    public final boolean showOverlay;
    public final B4.g_2 options;
    public final int changedFlags;
    public final int defaultFlags;

    public ConnectionContentWrapper(m4.c_2 content, I0.p_2 modifier, boolean showBackground, boolean showOverlay, B4.g_2 options, int changedFlags, int defaultFlags) {
        this.content = content; this.modifier = modifier; this.showBackground = showBackground; this.showOverlay = showOverlay; this.options = options; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        ((Integer) changed).getClass();
        // Only changedFlags with bit 0 set reaches b_2.D. The incoming changed value is just
        // unboxed, so its bits are ignored and a null one throws NullPointerException.
        int updatedFlags = androidx.compose.runtime.b_2.D(this.changedFlags | 1);
        B4.g_2 options = this.options;
        int defaults = this.defaultFlags;
        // defaultFlags is passed through unchanged, unlike changedFlags.
        Webview.webviewScreen(this.content, this.modifier, this.showBackground, this.showOverlay, options, composerImpl, updatedFlags, defaults);
        return Y3.y_2.a;
    }
}
