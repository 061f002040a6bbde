// Stand-in for textlayout.BidiRun (an R8 class under a new name): Compose's
// androidx.compose.ui.text.android.LayoutHelper.BidiRun (start, end, isRtl read as fields).
package textlayout;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    /** The real run with the same values. */
    public androidx.compose.ui.text.android.LayoutHelper.BidiRun real() {
        return new androidx.compose.ui.text.android.LayoutHelper.BidiRun(start, end, isRtl);
    }
}
