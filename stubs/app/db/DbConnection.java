// Stand-in for app.db.DbConnection, a name the decompiled code gives androidx.sqlite.SQLiteConnection
// (compileStatement = prepare; see sqlite.DbStatement for execute).
package app.db;

import androidx.sqlite.SQLiteConnection;

public interface DbConnection extends SQLiteConnection {
    default sqlite.DbStatement compileStatement(String sql) {
        return sqlite.DbStatement.of(prepare(sql));
    }

    /** The connection itself when it already has this type, else one that hands on to it. */
    static DbConnection of(SQLiteConnection connection) {
        return B2.a_2.of(connection);
    }
}
