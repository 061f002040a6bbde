// Stand-in for R8's f0.d: androidx.compose.foundation.layout.SpacerKt (Spacer) and
// BoxWithConstraintsKt (BoxWithConstraints).
package f0;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() {
    }

    /** Spacer(modifier, composer, 0). */
    public static void b(Modifier modifier, androidx.compose.runtime.n_2 composer) {
        SpacerKt.Spacer(I0.p_2.real(modifier), composer.real(), 0);
    }

    /**
     * BoxWithConstraints(I0.p_2.real(modifier), contentAlignment, propagateMinConstraints = false, content, composer,
     * changed); a null contentAlignment takes the default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Alignment contentAlignment, Function3 content, androidx.compose.runtime.n_2 composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(I0.p_2.real(modifier), contentAlignment, false, content, composer.real(), changed,
                contentAlignment == null ? 2 : 0);
    }
}
