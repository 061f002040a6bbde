// Stand-in for R8's F: androidx.compose.ui.node.LayoutNode (named by the project only as a value to
// track); holds the real node.
package ui.layout;

import androidx.compose.ui.node.LayoutNode;

public final class F_2 {
    public final LayoutNode real;

    public F_2(LayoutNode real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof F_2 && ((F_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
