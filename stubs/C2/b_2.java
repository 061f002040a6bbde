// Stand-in for R8's C2.b: androidx.sqlite.db.SupportSQLiteOpenHelper (a0 = getWritableDatabase).
package C2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * of wraps a SupportSQLiteOpenHelper of another type in an object that passes each call on; a0
 * gives its writable database, wrapped as a_2.
 */
public interface b_2 extends SupportSQLiteOpenHelper {
    default a_2 a0() {
        return a_2.of(getWritableDatabase());
    }

    /** The helper itself when it already has this type, else one that hands on to it. */
    static b_2 of(SupportSQLiteOpenHelper helper) {
        if (helper == null || helper instanceof b_2) {
            return (b_2) helper;
        }
        return new b_2() {
            @Override
            public String getDatabaseName() {
                return helper.getDatabaseName();
            }

            @Override
            public void setWriteAheadLoggingEnabled(boolean enabled) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }

            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                return helper.getWritableDatabase();
            }

            @Override
            public SupportSQLiteDatabase getReadableDatabase() {
                return helper.getReadableDatabase();
            }

            @Override
            public void close() {
                helper.close();
            }

            @Override
            public boolean equals(Object other) {
                return other == this || helper.equals(other);
            }

            @Override
            public int hashCode() {
                return helper.hashCode();
            }
        };
    }
}
