// Stand-in for arrange.RowPolicies, a name the decompiled code gives R8's f0.S:
// androidx.compose.foundation.layout.RowKt (create = rowMeasurePolicy).
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static RowPolicy create(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            androidx.compose.runtime.n_2 composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(f0.c_2.real(SpacingRule.real(horizontalArrangement)), verticalAlignment,
                composer.real(), changed));
    }
}
