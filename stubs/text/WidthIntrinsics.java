// Stand-in for text.WidthIntrinsics (an R8 class under a new name):
// androidx.compose.ui.text.ParagraphIntrinsics, whose members R8 renamed (minIntrinsicWidth,
// maxIntrinsicWidth, hasStaleFonts); the real getters hand on to them.
package text;

import androidx.compose.ui.text.ParagraphIntrinsics;

public interface WidthIntrinsics extends ParagraphIntrinsics {
    float minIntrinsicWidth();

    float maxIntrinsicWidth();

    boolean hasStaleFonts();

    @Override
    default float getMinIntrinsicWidth() {
        return minIntrinsicWidth();
    }

    @Override
    default float getMaxIntrinsicWidth() {
        return maxIntrinsicWidth();
    }

    @Override
    default boolean getHasStaleResolvedFonts() {
        return hasStaleFonts();
    }
}
