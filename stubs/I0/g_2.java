// Stand-in for R8's I0.g: androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical).
package I0;

import androidx.compose.ui.Alignment;

public final class g_2 implements Alignment.Vertical {
    private final Alignment.Vertical alignment;

    public g_2(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    /** The alignment itself when it already has this type, else one that hands on to it. */
    public static g_2 of(Alignment.Vertical alignment) {
        return alignment == null || alignment instanceof g_2 ? (g_2) alignment : new g_2(alignment);
    }

    /** The real Alignment.Vertical this value stands for. */
    public Alignment.Vertical real() {
        return alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return alignment.equals(other instanceof g_2 ? ((g_2) other).alignment : other);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return alignment.toString();
    }
}
