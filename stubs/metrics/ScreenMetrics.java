// Stand-in for metrics.ScreenMetrics, a name the decompiled code gives androidx.compose.ui.unit.Density
// (R8's E1.c; textScale = fontScale). E1.c_2, which bridge.Bridge.in wraps Densities in, extends it.
package metrics;

import androidx.compose.ui.unit.Density;

public interface ScreenMetrics extends Density {
    /** fontScale. */
    default float textScale() {
        return getFontScale();
    }
}
