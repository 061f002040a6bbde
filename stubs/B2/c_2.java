// Stand-in for R8's B2.c: androidx.sqlite.SQLiteStatement (V = step, s = getLong, R = isNull,
// q = getText, c = bindLong, g = bindNull, u = bindText).
package B2;

import androidx.sqlite.SQLiteStatement;

import java.util.List;

public interface c_2 extends sqlite.DbStatement {
    default boolean V() {
        return step();
    }

    default long s(int index) {
        return getLong(index);
    }

    default boolean R(int index) {
        return isNull(index);
    }

    default String q(int index) {
        return getText(index);
    }

    default void c(int index, long value) {
        bindLong(index, value);
    }

    default void g(int index) {
        bindNull(index);
    }

    default void u(int index, String value) {
        bindText(index, value);
    }

    /** The statement itself when it already has this type, else one that hands on to it. */
    static c_2 of(SQLiteStatement statement) {
        // Null comes back as null, and a statement that already has the B2.SQLiteStatement type is
        // returned as it is, so calling this again on a result never stacks a second wrapper; any
        // other statement, even one that is already a c_2, gets wrapped.
        if (statement == null || statement instanceof B2.SQLiteStatement) {
            return (c_2) statement;
        }
        // The wrapper also has the second name B2.SQLiteStatement that the decompiled code uses.
        return new B2.SQLiteStatement() {
            @Override
            public void bindBlob(int index, byte[] value) {
                statement.bindBlob(index, value);
            }

            @Override
            public void bindDouble(int index, double value) {
                statement.bindDouble(index, value);
            }

            @Override
            public void bindFloat(int index, float value) {
                statement.bindFloat(index, value);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindInt(int index, int value) {
                statement.bindInt(index, value);
            }

            @Override
            public void bindBoolean(int index, boolean value) {
                statement.bindBoolean(index, value);
            }

            @Override
            public void bindText(int index, String value) {
                statement.bindText(index, value);
            }

            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public byte[] getBlob(int index) {
                return statement.getBlob(index);
            }

            @Override
            public double getDouble(int index) {
                return statement.getDouble(index);
            }

            @Override
            public float getFloat(int index) {
                return statement.getFloat(index);
            }

            @Override
            public long getLong(int index) {
                return statement.getLong(index);
            }

            @Override
            public int getInt(int index) {
                return statement.getInt(index);
            }

            @Override
            public boolean getBoolean(int index) {
                return statement.getBoolean(index);
            }

            @Override
            public String getText(int index) {
                return statement.getText(index);
            }

            @Override
            public boolean isNull(int index) {
                return statement.isNull(index);
            }

            @Override
            public int getColumnCount() {
                return statement.getColumnCount();
            }

            @Override
            public String getColumnName(int index) {
                return statement.getColumnName(index);
            }

            @Override
            public List<String> getColumnNames() {
                return statement.getColumnNames();
            }

            @Override
            public int getColumnType(int index) {
                return statement.getColumnType(index);
            }

            @Override
            public boolean step() {
                return statement.step();
            }

            @Override
            public void reset() {
                statement.reset();
            }

            @Override
            public void clearBindings() {
                statement.clearBindings();
            }

            @Override
            public void close() {
                statement.close();
            }

            @Override
            public boolean equals(Object other) {
                // A wrapper counts as equal to the statement it wraps, and its hash code and text
                // are that statement's own.
                return other == this || statement.equals(other);
            }

            @Override
            public int hashCode() {
                return statement.hashCode();
            }

            @Override
            public String toString() {
                return statement.toString();
            }
        };
    }
}
