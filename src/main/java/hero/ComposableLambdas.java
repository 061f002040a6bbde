package hero;

import app.settings.Dimens;
import app.settings.TellarioColors;

/**
 * The connection hero card's composable lambdas, told apart by kind. Kind 1 is the AnimatedContent
 * body of the city title: the shown string in strong title text, one line, in the surface's text
 * color.
 */
public final class ComposableLambdas implements m4.g_2 {
    public final int kind;
    public final TellarioColors colors;

    public ComposableLambdas(int kind, TellarioColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object h(Object scope, Object shown, Object composerObj, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("ComposableLambdas kind " + this.kind);
        }
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int bits = (Integer) changed;
        v0.U0_2.b((String) shown, null, this.colors.onSurface, Dimens.titleSize, w1.k_2.V, 0L, null, 0L, 2, false, 1, 0, null,
                composer, ((bits >> 3) & 14) | 196608, 3120, 120818);
        return Y3.y_2.a;
    }
}
