// Stand-in for t2.InvalidationTracker, a name the decompiled code gives androidx.room.InvalidationTracker
// (R8's t2 class of it), as the generated database creates it.
package t2;

import java.util.Map;

public class InvalidationTracker extends persistence.InvalidationTracker {
    public InvalidationTracker(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables,
            String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
