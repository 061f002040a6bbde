// Stand-in for R8's I0.c: androidx.compose.ui.Alignment.Companion (its values as static fields).
package I0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    /** TopStart. */
    public static final h_2 Q = h_2.of(Alignment.Companion.getTopStart());
    /** TopCenter. */
    public static final h_2 R = h_2.of(Alignment.Companion.getTopCenter());
    /** TopEnd. */
    public static final h_2 S = h_2.of(Alignment.Companion.getTopEnd());
    /** Center. */
    public static final h_2 U = h_2.of(Alignment.Companion.getCenter());
    /** BottomCenter. */
    public static final h_2 X = h_2.of(Alignment.Companion.getBottomCenter());
    /** Top. */
    public static final g_2 Z = g_2.of(Alignment.Companion.getTop());
    /** CenterVertically. */
    public static final g_2 a0 = g_2.of(Alignment.Companion.getCenterVertically());
    /** Bottom. */
    public static final g_2 b0 = g_2.of(Alignment.Companion.getBottom());
    /** Start. */
    public static final f_2 c0 = f_2.of(Alignment.Companion.getStart());
    /** CenterHorizontally. */
    public static final f_2 d0 = f_2.of(Alignment.Companion.getCenterHorizontally());

    private c_2() {
    }
}
