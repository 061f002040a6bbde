package app.settings;

/**
 * Sets a Boolean state holder, the kind picking the value: kind 6 opens the offer list
 * (OffersScreenKt.offersPanel's panel click) and kind 7 closes it (the dialog's dismiss).
 */
public final class BooleanStateLambda implements m4.a_2 {
    public final androidx.compose.runtime.X_2 state;
    public final int kind;

    public BooleanStateLambda(androidx.compose.runtime.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Y3.y_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Y3.y_2.a;
            default:
                throw new UnsupportedOperationException("BooleanStateLambda kind " + this.kind);
        }
    }
}
