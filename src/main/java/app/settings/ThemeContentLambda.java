package app.settings;

/**
 * Draws either a selection mark or a favourite button, depending on which constructor built it.
 * The first constructor sets variant 0 and keeps a modifier; the second sets variant 1 and keeps a
 * click handler. Both store that object in target.
 */
public final class ThemeContentLambda implements m4.e_2 {
    public final int variant;
    /**
     * Holds an I0.p_2 for variant 0 or an m4.a_2 for variant 1; k casts it back according to the
     * variant.
     */
    public final Object target;
    public final boolean selected;
    public final int changed;

    public ThemeContentLambda(I0.p_2 modifier, boolean selected, int changed) {
        this.variant = 0;
        this.target = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.n_2 $composer = (androidx.compose.runtime.n_2) obj;
                // changed, with its lowest bit set, goes through b_2.D before it reaches the drawn
                // component.
                ComposeUi.SelectionMark((I0.p_2) this.target, this.selected, $composer, androidx.compose.runtime.b_2.D(this.changed | 1));
                return Y3.y_2.a;
            default:
                androidx.compose.runtime.n_2 $composer2 = (androidx.compose.runtime.n_2) obj;
                ServerComponentsKt.FavoriteButton(this.selected, (m4.a_2) this.target, $composer2, androidx.compose.runtime.b_2.D(this.changed | 1));
                return Y3.y_2.a;
        }
    }

    public ThemeContentLambda(boolean selected, m4.a_2 onClick, int changed) {
        this.variant = 1;
        this.selected = selected;
        this.target = onClick;
        this.changed = changed;
    }
}
