// Stand-in for R8's B2.a: androidx.sqlite.SQLiteConnection (i0 = prepare).
package B2;

import androidx.sqlite.SQLiteConnection;

public interface a_2 extends sqlite.DbConnection {
    @Override
    c_2 prepare(String sql);

    default c_2 i0(String sql) {
        return prepare(sql);
    }

    /** The connection itself when it already has this type, else one that hands on to it. */
    static a_2 of(SQLiteConnection connection) {
        if (connection == null || connection instanceof B2.SQLiteConnection) {
            return (a_2) connection;
        }
        // The wrapper also has the second name B2.SQLiteConnection that the decompiled code uses.
        return new B2.SQLiteConnection() {
            @Override
            public B2.SQLiteStatement prepare(String sql) {
                return B2.SQLiteStatement.of(connection.prepare(sql));
            }

            @Override
            public void close() {
                connection.close();
            }

            @Override
            public boolean equals(Object other) {
                return other == this || connection.equals(other);
            }

            @Override
            public int hashCode() {
                return connection.hashCode();
            }

            @Override
            public String toString() {
                return connection.toString();
            }
        };
    }
}
