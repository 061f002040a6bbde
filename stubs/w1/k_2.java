// Stand-in for R8's w1.k: androidx.compose.ui.text.font.FontWeight. FontWeight is final, so this
// holds one; real() gives it to real code. T, U, V, W are four consecutive named weights of
// FontWeight.Companion; read here as Medium, SemiBold, Bold and ExtraBold.
package w1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    /** FontWeight.Medium. */
    public static final k_2 T = new k_2(FontWeight.Companion.getMedium());
    /** FontWeight.SemiBold. */
    public static final k_2 U = new k_2(FontWeight.Companion.getSemiBold());
    /** FontWeight.Bold. */
    public static final k_2 V = new k_2(FontWeight.Companion.getBold());
    /** FontWeight.ExtraBold. */
    public static final k_2 W = new k_2(FontWeight.Companion.getExtraBold());

    private final FontWeight weight;

    public k_2(FontWeight weight) {
        this.weight = weight;
    }

    /** The real FontWeight this value stands for. */
    public FontWeight real() {
        return weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && weight.equals(((k_2) other).weight);
    }

    @Override
    public int hashCode() {
        return weight.hashCode();
    }

    @Override
    public String toString() {
        return weight.toString();
    }
}
