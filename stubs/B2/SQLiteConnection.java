// Stand-in for B2.SQLiteConnection, a second name the decompiled code gives R8's B2.a
// (androidx.sqlite.SQLiteConnection, i0 = prepare).
package B2;

public interface SQLiteConnection extends a_2 {
    @Override
    SQLiteStatement prepare(String sql);

    @Override
    default SQLiteStatement i0(String sql) {
        return prepare(sql);
    }

    /** The connection itself when it already has this type, else one that hands on to it. */
    static SQLiteConnection of(androidx.sqlite.SQLiteConnection connection) {
        return (SQLiteConnection) a_2.of(connection);
    }
}
