package app.settings;

/**
 * Button bodies of the server list (SubscriptionListContent2). Kind 1, the refresh button: a
 * progress ring while state (refresh under way) holds true, else the refresh mark. Kind 2, the
 * header toggle: an arrow that points up while state holds true, down otherwise.
 */
public final class HttpGetContinuation implements m4.e_2 {
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 state;
    public final int kind;

    public HttpGetContinuation(TellarioColors colors, androidx.compose.runtime.X_2 state, int kind) {
        this.colors = colors;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObj, Object changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        boolean on = (Boolean) this.state.getValue();
        if (this.kind == 1) {
            ScreenPartsKt.RefreshMark(on, this.colors.accent, composer, 0);
        } else {
            ScreenPartsKt.ToggleMark(on, this.colors.accent, composer, 0);
        }
        return Y3.y_2.a;
    }
}
