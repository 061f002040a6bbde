// Stand-in for the executeSql that R8 merged into the app's app.util.AppUtils: androidx.sqlite's
// SQLite.execSQL (the decompiled schema delegate calls it as AppUtils.executeSql).
package sqlite;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppUtils {
    private AppUtils() {
    }

    /** SQLite.execSQL(connection, sql). */
    public static void executeSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
