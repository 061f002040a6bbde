// Stand-in for androidx.compose.material3.TextKt under the decompiled name material.TextComponents
// (Text with the parameter list of v0.U0_2.b, R8's v0.U0).
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextComponents {
    private TextComponents() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style, composer, changed, changed1, defaultMask), as v0.U0_2.b. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, text.TextWeight fontWeight,
            long letterSpacing, D1.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, androidx.compose.runtime.n_2 composer, int changed, int changed1, int defaultMask) {
        v0.U0_2.b(text, modifier, color, fontSize, fontWeight == null ? null : fontWeight.weight(), letterSpacing,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaultMask);
    }
}
