/*
 * Adapts a two-argument call into ServerComponentsKt.SourceHeader when mode is 0, or into
 * SourceCard for any other mode, drawing one HomeSource with its enabled flag and action.
 */
package app.settings;

public final class ToggleSectionContent implements m4.e_2 {
    public final int mode;
    public final HomeSource source;
    public final boolean enabled;
    public final m4.a_2 onAction;

    public ToggleSectionContent(HomeSource homeSource, boolean isEnabled, m4.a_2 action, int flags, int variant) {
        this.mode = variant;
        this.source = homeSource;
        this.enabled = isEnabled;
        this.onAction = action;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // b_2.D(1) is computed on each call and passed to either component in place of the
        // incoming Integer, which is only cast.
        int updatedFlags = androidx.compose.runtime.b_2.D(1);
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                ServerComponentsKt.SourceHeader(this.source, this.enabled, this.onAction, (androidx.compose.runtime.n_2) obj, updatedFlags);
                return Y3.y_2.a;
            default:
                ((Integer) obj2).getClass();
                ServerComponentsKt.SourceCard(this.source, this.enabled, this.onAction, (androidx.compose.runtime.n_2) obj, updatedFlags);
                return Y3.y_2.a;
        }
    }
}
