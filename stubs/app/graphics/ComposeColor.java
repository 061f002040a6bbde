// Stand-in for app.graphics.ComposeColor, a name the decompiled code gives R8's P0.p:
// androidx.compose.ui.graphics.Color (DEFAULT = Color.Black, the fill of Material icons, as a packed
// long; taken from P0.p_2, the stand-in of the same class).
package app.graphics;

public final class ComposeColor {
    /** Color.Black. */
    public static final long DEFAULT = P0.p_2.b;

    private ComposeColor() {
    }
}
