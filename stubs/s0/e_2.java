// Stand-in for R8's s0.e: static members R8 merged into one class: Room's SQLiteConnectionUtil
// (e = getLastInsertedRowId, h = getTotalChangedRows), two Material icon getters (f, g) and the
// cache fields of two icons the app builds itself (c_3, f).
package s0;

import androidx.compose.material.icons.Icons;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class e_2 {
    /** Cache of the app's own trophy icon (null until first built). */
    public static V0.f_2 c_3;
    /** Cache of the app's own shield icon (null until first built). */
    public static V0.f_2 f;

    private e_2() {
    }

    /** getLastInsertedRowId(connection). */
    public static long e(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getLastInsertedRowId(connection);
    }

    /** getTotalChangedRows(connection). */
    public static int h(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** The refresh-like icon (provider refresh, ping on add, cellular row): Icons.Rounded.Refresh. */
    public static V0.f_2 f() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(Icons.Rounded.INSTANCE));
    }

    /** The settings icon (system settings / setup rows): Icons.Rounded.Settings. */
    public static V0.f_2 g() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.SettingsKt.getSettings(Icons.Rounded.INSTANCE));
    }
}
