// Stand-in for R8's f0.c: androidx.compose.foundation.layout.Arrangement.Horizontal (the type of
// Arrangement.Start), holding WindowInsetsHolder.Companion.current as e.
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface c_2 extends Arrangement.Horizontal {
    /** The arrangement itself when it already has this type, else one that hands on to it. */
    static c_2 of(Arrangement.Horizontal arrangement) {
        if (arrangement == null || arrangement instanceof c_2) {
            return (c_2) arrangement;
        }
        return new Wrapper(arrangement);
    }

    /** The real arrangement behind a value of this type. */
    static Arrangement.Horizontal real(Arrangement.Horizontal arrangement) {
        return arrangement instanceof Wrapper ? ((Wrapper) arrangement).real : arrangement;
    }

    /** WindowInsetsHolder.Companion.current(composer). */
    static c0_2 e(androidx.compose.runtime.n_2 composer) {
        return new c0_2(WindowInsetsHolder.Companion.current(composer.real(), 0));
    }

    final class Wrapper implements c_2 {
        final Arrangement.Horizontal real;

        Wrapper(Arrangement.Horizontal real) {
            this.real = real;
        }

        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            real.arrange(density, totalSize, sizes, layoutDirection, outPositions);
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
