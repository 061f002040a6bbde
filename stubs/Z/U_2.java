// Stand-in for R8's Z.U: androidx.compose.animation.FlingCalculator (internal to the library,
// public on the JVM; this holds the real one). a = flingInfo(velocity), given as a FlingInfo whose
// a = initialVelocity, b = distance, c = duration (ms).
package Z;

import androidx.compose.animation.FlingCalculator;
import androidx.compose.ui.unit.Density;

public final class U_2 {
    public final FlingCalculator real;

    public U_2(float friction, Density density) {
        this.real = new FlingCalculator(friction, density);
    }

    /** flingInfo(velocity). */
    public FlingInfo a(float velocity) {
        return new FlingInfo(real.flingInfo(velocity));
    }

    /** FlingCalculator.FlingInfo as the decompiled code reads it. */
    public static final class FlingInfo {
        public final FlingCalculator.FlingInfo real;
        /** initialVelocity. */
        public final float a;
        /** distance. */
        public final float b;
        /** duration, in milliseconds. */
        public final long c;

        public FlingInfo(FlingCalculator.FlingInfo real) {
            this.real = real;
            this.a = real.getInitialVelocity();
            this.b = real.getDistance();
            this.c = real.getDuration();
        }
    }
}
