package S2;

import android.content.Context;

import java.util.List;

/**
 * R8's S2.O, kind 1: the list source that app.textinput.Holder of kind 21 (the settings holder made
 * from a Context) keeps, read by CheckEmptyListJob as listSource.load() when its list is empty and
 * the availability check passes: the per-app routing page's list, every installed app but this
 * one as AppInfo, sorted (InstalledAppsLoader, run in place).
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

    @SuppressWarnings("unchecked")
    public List<Object> load() {
        return (List<Object>) new app.subscription2.InstalledAppsLoader(context, null).t(Y3.y_2.a);
    }
}
