/*
 * Implements T0_2 with fixed constants: a returns 16.0f, e returns 300, f returns 400 and g
 * returns 0.
 */
package ui.layout;

import platform.T0_2;

public final class ScrollAnimationSpec implements T0_2 {
    @Override
    public final float a() {
        return 16.0f;
    }

    @Override
    public final long e() {
        return 300L;
    }

    @Override
    public final long f() {
        return 400L;
    }

    @Override
    public final long g() {
        return 0L;
    }
}
