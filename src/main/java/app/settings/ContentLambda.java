/*
 * Wraps one of two composable calls as a two-argument callback. The constructor that is used fixes
 * kind, and k later casts the stored fields back and forwards them with a composer taken from its
 * first argument.
 */
package app.settings;

public final class ContentLambda implements m4.e_2 {
    public final int kind;
    /**
     * Typed Object because the kind 0 constructor stores an I0.p_2 here and the kind 1 constructor
     * a String; k casts it according to kind.
     */
    public final Object content;
    public final String enabled;
    public final Object flags;
    public final boolean modifier;
    public final m4.a_2 onClick;
    public final int index;
    public ContentLambda(String enabled, String content, m4.c_2 flags, boolean modifier, m4.a_2 onClick, int changed, int index) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.modifier = modifier;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = 1;
        // Any non-zero kind takes the copyableField path; only the I0.p_2 constructor sets kind to
        // 0.
        if (this.kind != 0) {
            androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
            obj2.getClass();
            // On this path the value handed to androidx.compose.runtime.b_2.D is the constant 1,
            // and index goes separately as the last argument.
            i = androidx.compose.runtime.b_2.D(i);
            ComposablesKt.copyableField(this.enabled, (String) this.content, (m4.c_2) this.flags, this.modifier, this.onClick, composer, i, this.index);
        } else {
            androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj;
            obj2.getClass();
            // For offerButton, index is OR-ed with 1 before going through D, so an index of 6
            // becomes 7.
            i = androidx.compose.runtime.b_2.D(1 | this.index);
            OffersScreenKt.offerButton((I0.p_2) this.content, this.enabled, (V0.f_2) this.flags, this.modifier, this.onClick, composer2, i);
        }
        return Y3.y_2.a;
    }

    public ContentLambda(I0.p_2 content, String enabled, V0.f_2 flags, boolean modifier, m4.a_2 onClick, int index) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
        this.modifier = modifier;
        this.onClick = onClick;
        this.index = index;
    }
}
