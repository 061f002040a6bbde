package W2;

import android.content.Context;

/**
 * R8's W2.b, kind 1: the availability check that app.textinput.Holder of kind 21 (the settings
 * holder made from a Context) keeps, read by CheckEmptyListJob as availabilityCheck.isEnabled()
 * before it loads the list of installed apps (S2.O_2 kind 1): the list can be read when the
 * context has a package manager to ask.
 */
public final class b_2 {
    public final Context context;
    public final int kind;

    public b_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public boolean isEnabled() {
        return context.getPackageManager() != null;
    }
}
