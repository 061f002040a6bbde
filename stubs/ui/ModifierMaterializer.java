// Stand-in for ui.ModifierMaterializer, a name the decompiled code gives
// androidx.compose.ui.ComposedModifierKt (R8's I0.a; materialize = materializeModifier).
package ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier materialize(Modifier modifier, androidx.compose.runtime.n_2 composer) {
        return I0.p_2.of(ComposedModifierKt.materializeModifier(composer.real(), I0.p_2.real(modifier)));
    }
}
