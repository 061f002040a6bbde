// Stand-in for R8's f0.e0: a holder of androidx.compose.foundation.layout's inspector-info lambda
// (a: in a release build windowInsetsPadding's debugInspectorInfo is InspectableValueKt.NoInspectorInfo).
package f0;

import androidx.compose.ui.platform.InspectableValueKt;

public final class e0_2 {
    /** The inspector info windowInsetsPadding hands to composed (NoInspectorInfo). */
    public static final g1.g_2 a = new g1.g_2(InspectableValueKt.getNoInspectorInfo());

    private e0_2() {
    }
}
