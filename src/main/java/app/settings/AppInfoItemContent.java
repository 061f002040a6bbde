/*
 * Draws one AppInfo row: k hands the stored AppInfo, selected flag and click callback to
 * ComposeUi.AppInfoItem, using the composer passed as obj, and returns Y3.y_2.a.
 */
package app.settings;

import app.dallavex.android.data.model.AppInfo;

public final class AppInfoItemContent implements m4.e_2 {
    public final AppInfo info;
    public final boolean selected;
    public final m4.a_2 onClick;
    public final int index;

    public AppInfoItemContent(AppInfo appInfo, boolean z, m4.a_2 onClick, int index) {
        this.info = appInfo;
        this.selected = z;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).intValue();
        // index is ORed with 1 before it goes to D, so 6 becomes 7 and 7 stays 7. The result is
        // AppInfoItem's last argument.
        int updatedChangedFlags = androidx.compose.runtime.b_2.D(this.index | 1);
        ComposeUi.AppInfoItem(this.info, this.selected, this.onClick, composer, updatedChangedFlags);
        return Y3.y_2.a;
    }
}
