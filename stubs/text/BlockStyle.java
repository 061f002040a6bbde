// Stand-in for text.BlockStyle (an R8 class under a new name): Compose's
// androidx.compose.ui.text.ParagraphStyle, its value-class properties read as the raw fields
// (textAlign, textDirection, lineBreak and hyphens as int; lineHeight as the TextUnit long);
// merge hands on to the real ParagraphStyle.merge.
package text;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

public final class BlockStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public BlockStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
            PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens,
            TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    /** The fields of a real ParagraphStyle; its value-class getters have mangled names Java can only reach by reflection. */
    public static BlockStyle of(ParagraphStyle real) {
        return new BlockStyle((Integer) get(real, "getTextAlign-e0LSkKk"), (Integer) get(real, "getTextDirection-s_7X-co"),
                (Long) get(real, "getLineHeight-XSAIIZE"), real.getTextIndent(), real.getPlatformStyle(),
                real.getLineHeightStyle(), (Integer) get(real, "getLineBreak-rAG3T2k"), (Integer) get(real, "getHyphens-vmbZdU8"),
                real.getTextMotion());
    }

    private static Object get(ParagraphStyle real, String getter) {
        try {
            return ParagraphStyle.class.getMethod(getter).invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getter, e);
        }
    }

    public ParagraphStyle real() {
        // The value-class constructor is synthetic (hidden from javac); mask 0 keeps every given value.
        try {
            return ParagraphStyle.class.getDeclaredConstructor(int.class, int.class, long.class, TextIndent.class,
                    PlatformParagraphStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
                            lineBreak, hyphens, textMotion, 0, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ParagraphStyle", e);
        }
    }

    public BlockStyle merge(BlockStyle other) {
        return of(real().merge(other == null ? null : other.real()));
    }
}
