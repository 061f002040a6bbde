// Stand-in for arrange.ColumnPolicies, a name the decompiled code gives R8's f0.v:
// androidx.compose.foundation.layout.ColumnKt (create = columnMeasurePolicy).
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static ColumnPolicy create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            androidx.compose.runtime.n_2 composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(f0.e_2.real(verticalArrangement), horizontalAlignment,
                composer.real(), changed));
    }
}
