// Stand-in for R8's I0.f: androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal).
package I0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class f_2 implements Alignment.Horizontal {
    private final Alignment.Horizontal alignment;

    public f_2(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    /** The alignment itself when it already has this type, else one that hands on to it. */
    public static f_2 of(Alignment.Horizontal alignment) {
        return alignment == null || alignment instanceof f_2 ? (f_2) alignment : new f_2(alignment);
    }

    /** The real Alignment.Horizontal this value stands for. */
    public Alignment.Horizontal real() {
        return alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return alignment.equals(other instanceof f_2 ? ((f_2) other).alignment : other);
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
