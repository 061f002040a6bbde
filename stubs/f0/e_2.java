// Stand-in for R8's f0.e: androidx.compose.foundation.layout.Arrangement.Vertical (the type of
// Arrangement.Top).
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public interface e_2 extends Arrangement.Vertical {
    /** The arrangement itself when it already has this type, else one that hands on to it. */
    static e_2 of(Arrangement.Vertical arrangement) {
        if (arrangement == null || arrangement instanceof e_2) {
            return (e_2) arrangement;
        }
        return new Wrapper(arrangement);
    }

    /** The real arrangement behind a value of this type. */
    static Arrangement.Vertical real(Arrangement.Vertical arrangement) {
        return arrangement instanceof Wrapper ? ((Wrapper) arrangement).real : arrangement;
    }

    final class Wrapper implements e_2 {
        final Arrangement.Vertical real;

        Wrapper(Arrangement.Vertical real) {
            this.real = real;
        }

        @Override
        public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
            real.arrange(density, totalSize, sizes, outPositions);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapper ? real.equals(((Wrapper) other).real) : real.equals(other);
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
}
