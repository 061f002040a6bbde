// Stand-in for R8's E2.a: androidx.room.driver.SupportSQLiteConnection (the SQLiteConnection over
// an open SupportSQLiteDatabase; final in the library, so this hands every call on to one).
package E2;

import androidx.room.driver.SupportSQLiteConnection;

public final class a_2 implements B2.SQLiteConnection {
    public final SupportSQLiteConnection real;

    public a_2(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.real = new SupportSQLiteConnection(database);
    }

    @Override
    public B2.SQLiteStatement prepare(String sql) {
        return B2.SQLiteStatement.of(real.prepare(sql));
    }

    @Override
    public void close() {
        real.close();
    }
}
