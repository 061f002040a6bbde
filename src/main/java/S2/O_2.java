package S2;

import android.content.Context;

import java.util.List;

/**
 * R8's S2.O, kind 1: the list source that app.textinput.Holder of kind 21 (the settings holder made
 * from a Context) keeps, read by CheckEmptyListJob as listSource.load() when its list is empty and
 * the availability check passes. The first commit holds only this construction (context, a second
 * value given as null, kind) and that call; what it loads is not in it, so load cannot answer.
 */
public final class O_2 {
    public final Context context;
    public final Object second;
    public final int kind;

    public O_2(Context context, Object second, int kind) {
        this.context = context;
        this.second = second;
        this.kind = kind;
    }

    public List<Object> load() {
        throw new UnsupportedOperationException("S2.O_2 kind " + kind + ": the list source is not in the first commit");
    }
}
