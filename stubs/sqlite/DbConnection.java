// Stand-in for sqlite.DbConnection, a name the decompiled code gives androidx.sqlite.SQLiteConnection
// (prepare gives the statement under its stand-in name).
package sqlite;

import androidx.sqlite.SQLiteConnection;

public interface DbConnection extends app.db.DbConnection {
    @Override
    DbStatement prepare(String sql);

    /** The connection itself when it already has this type, else one that hands on to it. */
    static DbConnection of(SQLiteConnection connection) {
        return B2.a_2.of(connection);
    }
}
