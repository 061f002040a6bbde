/*
 * Keeps the arguments of a call to ComposeUi.ParamButton or ComposeUi.ParamAction and makes that
 * call from k, supplying only the composer given to k.
 */
package app.settings;

public final class ParamLambda implements m4.e_2 {
    public final int kind;
    public final V0.f_2 errorSink;
    public final String label;
    public final m4.a_2 $onClick;
    public final I0.p_2 $modifier;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    /**
     * This argument order sets kind 1, which sends k to ParamAction; the other constructor sets
     * kind 0 for ParamButton, so the constructor used picks the target.
     */
    public ParamLambda(V0.f_2 errorSink, String str, m4.a_2 nullaryFunction, I0.p_2 modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.errorSink = errorSink;
        $onClick = nullaryFunction;
        $modifier = modifier;
        $enabled = z;
        $$changed = i;
        $$default = i2;
        label = str;
    }

    public ParamLambda(String str, I0.p_2 modifier, boolean z, V0.f_2 errorSink, m4.a_2 nullaryFunction, int i, int i2) {
        this.kind = 0;
        label = str;
        $modifier = modifier;
        $enabled = z;
        this.errorSink = errorSink;
        $onClick = nullaryFunction;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.n_2 $composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                // The stored $$changed is ORed with 1 before b_2.D, so 6 becomes 7; the Integer
                // argument is only unboxed, and a null one throws NullPointerException.
                ComposeUi.ParamButton(androidx.compose.runtime.b_2.D($$changed | 1), $$default, $modifier, errorSink, $composer, label, $onClick, $enabled);
                return Y3.y_2.a;
            default:
                androidx.compose.runtime.n_2 $composer2 = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                ComposeUi.ParamAction(androidx.compose.runtime.b_2.D($$changed | 1), $$default, $modifier, errorSink, $composer2, label, $onClick, $enabled);
                return Y3.y_2.a;
        }
    }
}
