// Stand-in for R8's f0.v: androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class v_2 {
    private v_2() {
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static w_2 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            androidx.compose.runtime.n_2 composer, int changed) {
        return new w_2(ColumnKt.columnMeasurePolicy(e_2.real(verticalArrangement), horizontalAlignment, composer.real(), changed));
    }
}
