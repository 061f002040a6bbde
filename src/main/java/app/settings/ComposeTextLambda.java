/*
 * Wraps a status-line render in the two-argument callback form: it keeps a text, a long value and
 * a selection flag from construction and hands them to ServerComponentsKt.StatusLine on each call.
 */
package app.settings;

public final class ComposeTextLambda implements m4.e_2 {
    public final String text;
    public final long value;
    public final boolean selected;

    /**
     * The flags argument is not stored.
     */
    public ComposeTextLambda(String text, long value, boolean selected, int flags) {
        this.text = text;
        this.value = value;
        this.selected = selected;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // The passed Integer is only unboxed, which throws NullPointerException on null.
        // StatusLine receives flags computed from the constant 1 instead.
        int changed = androidx.compose.runtime.b_2.D(1);
        ServerComponentsKt.StatusLine(this.text, this.value, this.selected, composer, changed);
        return Y3.y_2.a;
    }
}
