// Stand-in for R8's androidx.compose.ui.draw.a: androidx.compose.ui.draw.DrawModifierKt (a = drawBehind).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static I0.p_2 a(Modifier modifier, Function1 onDraw) {
        // Gives an I0.p_2, not drawBehind's bare Modifier.
        return I0.p_2.of(DrawModifierKt.drawBehind(I0.p_2.real(modifier), onDraw));
    }
}
