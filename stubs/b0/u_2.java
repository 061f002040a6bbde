// Stand-in for R8's b0.u: androidx.compose.foundation.BorderStroke (a final class; this holds one).
package b0;

import androidx.compose.foundation.BorderStroke;

public final class u_2 {
    private final BorderStroke stroke;

    public u_2(BorderStroke stroke) {
        this.stroke = stroke;
    }

    /** The real BorderStroke. */
    public BorderStroke real() {
        return stroke;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && stroke.equals(((u_2) other).stroke);
    }

    @Override
    public int hashCode() {
        return stroke.hashCode();
    }

    @Override
    public String toString() {
        return stroke.toString();
    }
}
