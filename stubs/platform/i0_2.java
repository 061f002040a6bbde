// Stand-in for R8's platform.i0: androidx.compose.ui.platform.CompositionLocalsKt (h = LocalDensity).
package platform;

import androidx.compose.runtime.V0_2;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class i0_2 {
    /** LocalDensity. */
    public static final V0_2 h = V0_2.of(CompositionLocalsKt.getLocalDensity());

    private i0_2() {
    }
}
