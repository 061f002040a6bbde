// Stand-in for androidx.compose.animation.core.AnimationVector as the decompiled code reads it
// (app.ui.theme.q_2: a = get(index), b = size, c = newVector(), e = set(index, value)). Its members
// are internal (JVM names ending in $animation_core_release); this holds the real vector.
package app.ui.theme;

import androidx.compose.animation.core.AnimationVector;

public final class q_2 {
    public final AnimationVector real;

    public q_2(AnimationVector real) {
        this.real = real;
    }

    /** get(index). */
    public float a(int index) {
        return real.get$animation_core_release(index);
    }

    /** size. */
    public int b() {
        return real.getSize$animation_core_release();
    }

    /** newVector(). */
    public q_2 c() {
        return new q_2(real.newVector$animation_core_release());
    }

    /** set(index, value). */
    public void e(int index, float value) {
        real.set$animation_core_release(index, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && real.equals(((q_2) other).real);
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
