// Stand-in for text.TextWeight, a name the decompiled code gives
// androidx.compose.ui.text.font.FontWeight (R8's w1.k; FontWeight is final, so this holds one).
// LABEL is the weight of the option-group captions: FontWeight.SemiBold; strong is FontWeight.Bold.
// (The code also names it fonts.TextWeight; a package "fonts" would hide Robolectric's fonts/ folder.)
package text;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    /** FontWeight.SemiBold. */
    public static final TextWeight LABEL = new TextWeight(FontWeight.Companion.getSemiBold());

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
