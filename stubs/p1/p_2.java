// Stand-in for R8's p1.p: androidx.compose.ui.semantics.SemanticsProperties (j = LiveRegion).
package p1;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class p_2 {
    /** LiveRegion. */
    public static final s_2 j = new s_2(SemanticsProperties.INSTANCE.getLiveRegion());

    private p_2() {
    }
}
