// Stand-in for R8's a0.u: androidx.compose.animation.core.CubicBezierEasing (a final class; this
// holds one). R8 folded the constant last control point, d = 1.0, into the constructor.
package a0;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class u_2 implements Easing {
    public final CubicBezierEasing real;

    /** CubicBezierEasing(a, b, c, 1.0f). */
    public u_2(float a, float b, float c) {
        this.real = new CubicBezierEasing(a, b, c, 1.0f);
    }

    @Override
    public float transform(float fraction) {
        return real.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && real.equals(((u_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
