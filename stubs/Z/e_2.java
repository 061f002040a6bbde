// Stand-in for R8's Z.e: composed-modifier factory lambdas R8 merged into one class, told apart by
// kind. Kind 2 is windowInsetsPadding's factory in androidx.compose.foundation.layout: it gives the
// InsetsPaddingModifier it was built with.
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class e_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    private final int kind;
    private final Object captured;

    public e_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        switch (kind) {
            case 2:
                return (Modifier) captured;
            default:
                throw new IllegalArgumentException("Z.e kind " + kind);
        }
    }
}
