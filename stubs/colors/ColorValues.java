// Stand-in for colors.ColorValues, a name the decompiled code gives androidx.compose.ui.graphics.Color's
// companion (R8's P0.p's companion; its values as P0.p_2 holds them): cardBackground is the color of the welcome header's back card,
// Color.Transparent (the card's own content draws it).
package colors;

public final class ColorValues {
    /** Color.Transparent. */
    public static final long cardBackground = P0.p_2.f;

    private ColorValues() {
    }
}
