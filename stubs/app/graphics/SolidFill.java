// Stand-in for app.graphics.SolidFill, a name the decompiled code gives R8's P0.N:
// androidx.compose.ui.graphics.SolidColor (final; its constructor takes a value class, so it is made
// through P0.N_2, the stand-in of the same class). real() gives the SolidColor to real code.
package app.graphics;

import androidx.compose.ui.graphics.SolidColor;

public final class SolidFill {
    private final SolidColor brush;

    /** SolidColor(color). */
    public SolidFill(long color) {
        this.brush = new P0.N_2(color).real();
    }

    /** The real SolidColor this value stands for. */
    public SolidColor real() {
        return brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidFill && brush.equals(((SolidFill) other).brush);
    }

    @Override
    public int hashCode() {
        return brush.hashCode();
    }

    @Override
    public String toString() {
        return brush.toString();
    }
}
