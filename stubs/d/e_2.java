// Stand-in for R8's d.e: androidx.activity.compose.ComponentActivityKt (setContent).
package d;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {
    }

    /** setContent(activity, parent = null, content). */
    @SuppressWarnings("unchecked")
    public static void a(androidx.activity.ComponentActivity activity, Function2 content) {
        androidx.activity.compose.ComponentActivityKt.setContent(
                activity, null, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
