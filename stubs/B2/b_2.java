// Stand-in for R8's B2.b: androidx.sqlite.SQLiteDriver (g = open).
package B2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

public interface b_2 extends SQLiteDriver {
    a_2 g(String fileName);

    @Override
    default SQLiteConnection open(String fileName) {
        return g(fileName);
    }

    /**
     * hasConnectionPool (newer SQLiteDriver versions than the one on the class path; false, the
     * interface's default, unless the driver manages its own pool).
     */
    default boolean l() {
        return false;
    }
}
