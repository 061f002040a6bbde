// Stand-in for R8's androidx.compose.ui.viewinterop.a: androidx.compose.ui.viewinterop.AndroidView_androidKt
// (b = AndroidView(factory, modifier, update, composer, changed)).
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.n_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** AndroidView(factory, modifier, update); a null update leaves it at its default (bit 4 of the defaults mask). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function1 factory, Modifier modifier, Function1 update, n_2 composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, I0.p_2.real(modifier), update, composer.real(), changed, update == null ? 4 : 0);
    }
}
