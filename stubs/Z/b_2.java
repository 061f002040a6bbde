// Stand-in for R8's Z.b: androidx.compose.animation.AndroidFlingSpline (internal to the library,
// public on the JVM). a = flingPosition(time), given as a FlingResult whose a = distanceCoefficient,
// b = velocityCoefficient.
package Z;

import androidx.compose.animation.AndroidFlingSpline;

public final class b_2 {
    private b_2() {
    }

    /** AndroidFlingSpline.flingPosition(time). */
    public static FlingResult a(float time) {
        return new FlingResult(AndroidFlingSpline.INSTANCE.flingPosition(time));
    }

    /** AndroidFlingSpline.FlingResult as the decompiled code reads it. */
    public static final class FlingResult {
        /** distanceCoefficient. */
        public final float a;
        /** velocityCoefficient. */
        public final float b;

        public FlingResult(AndroidFlingSpline.FlingResult real) {
            this.a = real.getDistanceCoefficient();
            this.b = real.getVelocityCoefficient();
        }
    }
}
