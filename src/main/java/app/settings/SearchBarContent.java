/*
 * Keeps every argument of a ComposeUi.SearchField call and replays that call when k runs with a
 * composer. changedBits is passed with bit 0 set, through b_2.D, and defaultBits is passed as is.
 */
package app.settings;

public final class SearchBarContent implements m4.e_2 {
    public final String query;
    public final String label;
    public final V0.f_2 shape;
    public final Boolean active;
    public final String hint;
    public final m4.a_2 onSearch;
    public final m4.c_2 onChange;
    public final I0.m_2 colors;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameters land in fields with different names: trailingIcon goes to shape, leadingIcon to
     * active, singleLine to hint, maxLines to onSearch, textStyle to onChange and modifier to
     * colors. SearchField still receives them in constructor order.
     */
    public SearchBarContent(String query, String label, V0.f_2 trailingIcon,
            Boolean leadingIcon, String singleLine, m4.a_2 maxLines, m4.c_2 textStyle,
            I0.m_2 modifier, int changedBits, int defaultBits) {
        this.query = query;
        this.label = label;
        this.shape = trailingIcon;
        this.active = leadingIcon;
        this.hint = singleLine;
        this.onSearch = maxLines;
        this.onChange = textStyle;
        this.colors = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = androidx.compose.runtime.b_2.D(this.changedBits | 1);
        I0.m_2 colors = this.colors;
        int defaultBits = this.defaultBits;
        ComposeUi.SearchField(this.query, this.label, this.shape, this.active, this.hint, this.onSearch,
                this.onChange, colors, composer, changed, defaultBits);
        return Y3.y_2.a;
    }
}
