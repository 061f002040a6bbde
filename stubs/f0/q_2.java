// Stand-in for R8's f0.q: androidx.compose.foundation.layout.BoxKt.
package f0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class q_2 {
    private q_2() {
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static f1.H_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return f1.H_2.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier, composer, changed): the content-less Box. */
    public static void a(Modifier modifier, androidx.compose.runtime.n_2 composer, int changed) {
        BoxKt.Box(I0.p_2.real(modifier), composer.real(), changed);
    }
}
