package app.settings;

/**
 * The app's logo as the decompiled screens draw it; hands on to app.ui's BrandMark.
 */
public final class AppLogo {
    private AppLogo() {
    }

    /** The logo in modifier; a monochrome logo is drawn in the text colour. */
    public static void draw(I0.p_2 modifier, boolean monochrome, androidx.compose.runtime.n_2 composer, int changed) {
        app.ui.BrandMarkKt.BrandMark(modifier, monochrome, composer, 0);
    }
}
