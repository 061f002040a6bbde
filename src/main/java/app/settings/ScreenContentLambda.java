/*
 * Holds the arguments of one ComposeUi.ScreenContent call and makes that call from k with the
 * given composer, passing $$changed with bit 0 set through b_2.D, so 4 becomes 5; the Integer
 * argument is only unboxed.
 */
package app.settings;

public final class ScreenContentLambda implements m4.e_2 {
    public final I0.p_2 $modifier;
    public final boolean $softWrap;
    public final E0.g_2 $text;
    public final int $$changed;
    public final int $$default;

    public ScreenContentLambda(I0.p_2 modifier, boolean z, E0.g_2 contentModifier, int i, int i2) {
        $modifier = modifier;
        $softWrap = z;
        $text = contentModifier;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 $composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).getClass();
        ComposeUi.ScreenContent($modifier, $softWrap, $text, $composer, androidx.compose.runtime.b_2.D($$changed | 1), $$default);
        return Y3.y_2.a;
    }
}
