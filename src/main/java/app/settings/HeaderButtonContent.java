package app.settings;

/**
 * Body of the server list header's auto-pick button (ListSectionRenderer, kind 0): a progress
 * ring while state holds a selection under way, else the auto-pick icon (IconLambda kind 0).
 */
public final class HeaderButtonContent implements m4.e_2 {
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 state;
    public final int kind;

    public HeaderButtonContent(TellarioColors colors, androidx.compose.runtime.X_2 state, int kind) {
        this.colors = colors;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        if (this.state.getValue() != null) {
            ScreenPartsKt.RefreshMark(true, this.colors.iconTint, (androidx.compose.runtime.n_2) composer, 0);
            return Y3.y_2.a;
        }
        return new IconLambda(this.colors, 0).k(composer, changed);
    }
}
