// Stand-in for R8's f0.Y: androidx.compose.foundation.layout.WindowInsets.
package f0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Y_2 extends WindowInsets {
    /** The insets themselves when they already have this type, else insets that hand on to them. */
    static Y_2 of(WindowInsets insets) {
        if (insets == null || insets instanceof Y_2) {
            return (Y_2) insets;
        }
        return new Y_2() {
            @Override
            public int getLeft(Density density, LayoutDirection layoutDirection) {
                return insets.getLeft(density, layoutDirection);
            }

            @Override
            public int getTop(Density density) {
                return insets.getTop(density);
            }

            @Override
            public int getRight(Density density, LayoutDirection layoutDirection) {
                return insets.getRight(density, layoutDirection);
            }

            @Override
            public int getBottom(Density density) {
                return insets.getBottom(density);
            }

            // Equality, hash and text come from the wrapped insets, so a wrapper counts as equal
            // to the insets it holds.
            @Override
            public boolean equals(Object other) {
                return insets.equals(other);
            }

            @Override
            public int hashCode() {
                return insets.hashCode();
            }

            @Override
            public String toString() {
                return insets.toString();
            }
        };
    }
}
