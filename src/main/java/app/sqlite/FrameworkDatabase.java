package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/** A framework SQLiteDatabase held by the app's database wrapper. */
public final class FrameworkDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
