// Stand-in for arrange.SpacingRule, a name the decompiled code gives R8's f0.c:
// androidx.compose.foundation.layout.Arrangement.Horizontal. Values from real code are wrapped by
// of(); real() gives back the real arrangement.
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface SpacingRule extends Arrangement.Horizontal {
    /** The arrangement itself when it already has this type, else one that hands on to it. */
    static SpacingRule of(Arrangement.Horizontal arrangement) {
        if (arrangement == null || arrangement instanceof SpacingRule) {
            return (SpacingRule) arrangement;
        }
        return new Wrapper(arrangement);
    }

    /** The real arrangement behind a value of this type (or the value itself). */
    static Arrangement.Horizontal real(Arrangement.Horizontal arrangement) {
        return arrangement instanceof Wrapper ? ((Wrapper) arrangement).real : arrangement;
    }

    /** Hands every call on to a real arrangement. */
    final class Wrapper implements SpacingRule {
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
