// Stand-in for sqlite.DbStatement, a name the decompiled code gives androidx.sqlite.SQLiteStatement
// (getBoolean() reads column 0; execute() runs the statement with step(), as SQLite.execSQL does).
package sqlite;

import androidx.sqlite.SQLiteStatement;

public interface DbStatement extends SQLiteStatement {
    default boolean getBoolean() {
        return getBoolean(0);
    }

    default void execute() {
        step();
    }

    /** The statement itself when it already has this type, else one that hands on to it. */
    static DbStatement of(SQLiteStatement statement) {
        return B2.c_2.of(statement);
    }
}
