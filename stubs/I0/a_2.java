// Stand-in for R8's I0.a: androidx.compose.ui.ComposedModifierKt (a = composed, c = materializeModifier).
package I0;

import androidx.compose.runtime.n_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.composed(factory), with no inspector info. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static p_2 a(Modifier modifier, Function3 factory) {
        return p_2.of(ComposedModifierKt.composed(p_2.real(modifier), InspectableValueKt.getNoInspectorInfo(), factory));
    }

    /** materializeModifier(composer, modifier). */
    public static p_2 c(Modifier modifier, n_2 composer) {
        return p_2.of(ComposedModifierKt.materializeModifier(composer.real(), p_2.real(modifier)));
    }
}
