/*
 * Adapts two ComposeUi row calls to the two-argument m4.e_2 interface. The constructor used sets
 * mode, fills the fields and decides which row k draws: mode 0 calls ComposeUi.settingRow and mode
 * 1 calls ComposeUi.actionRow. The field names are shared slots whose meaning depends on mode, so
 * k casts each one back to what that constructor stored.
 */
package app.settings;

import app.tellario.presentation.ChangeEvent;

public final class ComposeCallLambda implements m4.e_2 {
    public final int mode;
    public final Enum event;
    public final Object viewModel;
    public final Object artist;
    public final String swatch;
    public final Object theme;
    public final m4.c_2 cabinet;
    /**
     * Mode 0 keeps the caller's change bits here; mode 1 keeps the last int argument, which k
     * passes to actionRow as its final value.
     */
    public final int screen;

    /**
     * Parameter names differ from the slots they fill: message goes to swatch, actionText to
     * viewModel, code to artist, email to cabinet, screen to theme and the last int to screen.
     */
    public ComposeCallLambda(ChangeEvent error, String message, String actionText, ChangeEvent code, m4.c_2 email, TellarioColors screen, int actionTextColor, int artist) {
        this.mode = 1;
        this.event = error;
        this.swatch = message;
        this.viewModel = actionText;
        this.artist = code;
        this.cabinet = email;
        this.theme = screen;
        this.screen = artist;
    }

    public ComposeCallLambda(Component mode, Component message, V0.f_2 action, String icon, I0.p_2 type, m4.c_2 theme, int color) {
        this.mode = 0;
        this.event = mode;
        this.viewModel = message;
        this.artist = action;
        this.swatch = icon;
        this.theme = type;
        this.cabinet = theme;
        this.screen = color;
    }

    @Override
    public final Object k(Object compositionLocal, Object button) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) compositionLocal;
                ((Integer) button).intValue();
                // OR-ing in 1 before b_2.D forces bit 0 on; for example, stored bits of 6 become
                // 7.
                int changed = androidx.compose.runtime.b_2.D(this.screen | 1);
                ComposeUi.settingRow((Component) this.event, (Component) this.viewModel, (V0.f_2) this.artist, this.swatch, (I0.p_2) this.theme, this.cabinet, composer, changed);
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) compositionLocal;
                ((Integer) button).getClass();
                // Stored change bits are not used here; the value given to actionRow always comes
                // from b_2.D(7).
                int changed = androidx.compose.runtime.b_2.D(7);
                ChangeEvent selected = (ChangeEvent) this.event;
                TellarioColors colors = (TellarioColors) this.theme;
                int defaults = this.screen;
                ComposeUi.actionRow(selected, this.swatch, (String) this.viewModel, (ChangeEvent) this.artist, this.cabinet, colors, composer, changed, defaults);
                return Y3.y_2.a;
            }
        }
    }
}
