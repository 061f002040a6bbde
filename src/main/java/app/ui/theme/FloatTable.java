package app.ui.theme;

/** The shared float table that ProviderHelper.getFloatCache creates once (91 entries) and hands to every caller. */
public final class FloatTable {
    public static float[] cache;

    private FloatTable() {
    }
}
