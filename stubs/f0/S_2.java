// Stand-in for R8's f0.S: androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class S_2 {
    private S_2() {
    }

    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static U_2 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            androidx.compose.runtime.n_2 composer, int changed) {
        // Returns RowKt's policy inside a U_2, not the policy itself.
        return new U_2(RowKt.rowMeasurePolicy(c_2.real(horizontalArrangement), verticalAlignment, composer.real(), changed));
    }
}
