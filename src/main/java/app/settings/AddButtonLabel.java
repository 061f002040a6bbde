package app.settings;

/**
 * The mark inside the offers dialog's round accent button (SubscriptionListContent), which
 * dismisses the dialog: a close mark in the colour for text on the accent. kind is the merged
 * lambda's kind (8 here) and changes nothing.
 */
public final class AddButtonLabel implements m4.e_2 {
    public final TellarioColors colors;
    public final int kind;

    public AddButtonLabel(TellarioColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ScreenPartsKt.CloseMark(this.colors.onAccent, 18.0F, (androidx.compose.runtime.n_2) composer, 0);
        return Y3.y_2.a;
    }
}
