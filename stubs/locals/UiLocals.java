// Stand-in for locals.UiLocals, a name the decompiled code gives
// androidx.compose.ui.platform.CompositionLocalsKt (screenMetrics = LocalDensity).
package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class UiLocals {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal<Density> screenMetrics = CompositionLocalsKt.getLocalDensity();

    private UiLocals() {
    }
}
