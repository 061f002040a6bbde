// Stand-in for R8's f0.k: androidx.compose.foundation.layout.Arrangement (its Start, Top and Center).
package f0;

import androidx.compose.foundation.layout.Arrangement;

public final class k_2 {
    private k_2() {
    }

    /** Arrangement.Start. */
    public static final c_2 a = c_2.of(Arrangement.INSTANCE.getStart());
    /** Arrangement.Top. */
    public static final e_2 c = e_2.of(Arrangement.INSTANCE.getTop());
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
}
