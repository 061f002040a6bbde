// Stand-in for R8's f0.x: androidx.compose.foundation.layout.ColumnScopeInstance (weight).
package f0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class x_2 {
    private x_2() {
    }

    /** ColumnScopeInstance.weight(Modifier, 1f, true): Modifier.weight(1f) in a Column. */
    public static I0.p_2 a() {
        return I0.p_2.of(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
    }
}
