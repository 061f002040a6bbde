// Stand-in for R8's androidx.compose.ui.graphics.a: androidx.compose.ui.graphics.GraphicsLayerModifierKt
// (a = graphicsLayer(block)).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static I0.p_2 a(Modifier modifier, Function1 block) {
        // Gives an I0.p_2 in place of graphicsLayer's Modifier.
        return I0.p_2.of(GraphicsLayerModifierKt.graphicsLayer(I0.p_2.real(modifier), block));
    }
}
