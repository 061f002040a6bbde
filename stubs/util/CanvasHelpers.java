// Stand-in for util.CanvasHelpers, a name the decompiled code gives androidx.compose.foundation.CanvasKt
// (drawPainterComposable = Canvas(modifier, onDraw), its arguments as the decompiled code orders them).
package util;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CanvasHelpers {
    private CanvasHelpers() {
    }

    /** Canvas(modifier, onDraw, composer, changed). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void drawPainterComposable(int changed, Modifier modifier, androidx.compose.runtime.n_2 composer, Function1 onDraw) {
        CanvasKt.Canvas(I0.p_2.real(modifier), onDraw, composer.real(), changed);
    }
}
