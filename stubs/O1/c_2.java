// Stand-in for R8's O1.c: androidx.core.graphics.Insets (a final class; this holds one). c =
// Insets.toCompatInsets(platform insets); real() gives the Insets to real code.
package O1;

import androidx.core.graphics.Insets;

public final class c_2 {
    private final Insets insets;

    private c_2(Insets insets) {
        this.insets = insets;
    }

    /** Insets.toCompatInsets(insets). */
    public static c_2 c(android.graphics.Insets insets) {
        return new c_2(Insets.toCompatInsets(insets));
    }

    /** The real Insets. */
    public Insets real() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && insets.equals(((c_2) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
