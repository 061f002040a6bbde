// Stand-in for platform.TextIntrinsics (an R8 class under a new name): Compose's
// androidx.compose.ui.text.platform.AndroidParagraphIntrinsics, built from the stand-in text types
// and handing every call on to a real one.
package platform;

import java.util.List;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import androidx.compose.ui.text.font.FontFamily;
import text.CombinedStyle;
import text.StyleRange;
import text.WidthIntrinsics;
import androidx.compose.ui.unit.Density;

public final class TextIntrinsics implements WidthIntrinsics {
    public final AndroidParagraphIntrinsics real;

    @SuppressWarnings("unchecked")
    public TextIntrinsics(String text, CombinedStyle style, List spanStyles, List placeholders,
            FontFamily.Resolver fontFamilyResolver, Density density) {
        this.real = new AndroidParagraphIntrinsics(text, style.real(), StyleRange.realList(spanStyles),
                StyleRange.realList(placeholders), fontFamilyResolver, density);
    }

    @Override
    public float minIntrinsicWidth() {
        return real.getMinIntrinsicWidth();
    }

    @Override
    public float maxIntrinsicWidth() {
        return real.getMaxIntrinsicWidth();
    }

    @Override
    public boolean hasStaleFonts() {
        return real.getHasStaleResolvedFonts();
    }
}
