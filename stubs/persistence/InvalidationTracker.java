// Stand-in for persistence.InvalidationTracker, a name the decompiled code gives
// androidx.room.InvalidationTracker. The decompiled code reads the library's private fields, here
// public ones that of() refreshes from the library's: triggerTracker = implementation,
// lock = trackerLock, multiInstanceClient = multiInstanceInvalidationClient,
// serviceIntent = multiInstanceInvalidationIntent.
package persistence;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.Map;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public TriggerBasedTracker triggerTracker;
    public Object lock;
    public ServiceBridge multiInstanceClient;
    public Intent serviceIntent;

    public InvalidationTracker(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables,
            String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        refresh();
    }

    /** The tracker with its fields read again from the library's. */
    public static InvalidationTracker of(androidx.room.InvalidationTracker tracker) {
        if (tracker == null) {
            return null;
        }
        if (!(tracker instanceof InvalidationTracker)) {
            throw new IllegalArgumentException(tracker
                    + " was not made by createInvalidationTracker as a persistence.InvalidationTracker");
        }
        InvalidationTracker stand = (InvalidationTracker) tracker;
        stand.refresh();
        return stand;
    }

    private void refresh() {
        triggerTracker = TriggerBasedTracker.of((androidx.room.TriggerBasedInvalidationTracker) read("implementation"));
        lock = read("trackerLock");
        multiInstanceClient = ServiceBridge.of((androidx.room.MultiInstanceInvalidationClient) read("multiInstanceInvalidationClient"));
        serviceIntent = (Intent) read("multiInstanceInvalidationIntent");
    }

    private Object read(String name) {
        try {
            Field field = androidx.room.InvalidationTracker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
