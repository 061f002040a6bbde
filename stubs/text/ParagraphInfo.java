// Stand-in for text.ParagraphInfo (an R8 class under a new name): Compose's
// androidx.compose.ui.text.ParagraphIntrinsicInfo (intrinsics, startIndex, endIndex as fields).
package text;

import platform.TextIntrinsics;

public final class ParagraphInfo {
    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
