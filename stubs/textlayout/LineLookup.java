// Stand-in for textlayout.LineLookup (an R8 class under a new name): Compose's
// androidx.compose.ui.text.android.LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream).
package textlayout;

import android.text.Layout;

public final class LineLookup {
    private LineLookup() {
    }

    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        return androidx.compose.ui.text.android.LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }
}
