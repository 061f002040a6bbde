// Stand-in for androidx.compose.ui.text.font.FontWeight under the decompiled name fonts.TextWeight
// (FontWeight is final, so this holds one, as w1.k_2 does); strong is FontWeight.Bold.
package fonts;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    /** FontWeight.Bold. */
    public static final TextWeight strong = new TextWeight(FontWeight.Companion.getBold());

    private final FontWeight weight;

    public TextWeight(FontWeight weight) {
        this.weight = weight;
    }

    /** The same weight as the w1.k_2 that v0.U0_2.b takes. */
    public w1.k_2 weight() {
        return new w1.k_2(weight);
    }
}
