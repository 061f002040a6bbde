// Stand-in for R8's androidx.compose.foundation.text.handwriting.a: StylusHandwritingKt's padding
// constants (a = HandwritingBoundsVerticalOffset, b = HandwritingBoundsHorizontalOffset, in dp).
package androidx.compose.foundation.text.handwriting;

public final class a_2 {
    /** HandwritingBoundsVerticalOffset, in dp. */
    public static final float a = StylusHandwritingKt.getHandwritingBoundsVerticalOffset();
    /** HandwritingBoundsHorizontalOffset, in dp. */
    public static final float b = StylusHandwritingKt.getHandwritingBoundsHorizontalOffset();

    private a_2() {
    }
}
