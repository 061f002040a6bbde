package W2;

import android.content.Context;

/**
 * R8's W2.b, kind 1: the availability check that app.textinput.Holder of kind 21 (the settings
 * holder made from a Context) keeps, read by CheckEmptyListJob as availabilityCheck.isEnabled()
 * before it loads the list. The first commit holds only this construction and that call; the check
 * itself is not in it, so isEnabled cannot answer.
 */
public final class b_2 {
    public final Context context;
    public final int kind;

    public b_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public boolean isEnabled() {
        throw new UnsupportedOperationException("W2.b_2 kind " + kind + ": the check is not in the first commit");
    }
}
