// Stand-in for persistence.TriggerBasedTracker, a name the decompiled code gives
// androidx.room.TriggerBasedInvalidationTracker (final in the library, so this holds the real one;
// useTempTable and syncState = observedTableStates are its private fields).
package persistence;

import androidx.room.TriggerBasedInvalidationTracker;

import java.lang.reflect.Field;

public final class TriggerBasedTracker {
    public final TriggerBasedInvalidationTracker real;
    public final boolean useTempTable;
    public final SyncState syncState;

    private TriggerBasedTracker(TriggerBasedInvalidationTracker real) {
        this.real = real;
        this.useTempTable = (Boolean) read(real, "useTempTable");
        this.syncState = SyncState.of((androidx.room.ObservedTableStates) read(real, "observedTableStates"));
    }

    public static TriggerBasedTracker of(TriggerBasedInvalidationTracker real) {
        return real == null ? null : new TriggerBasedTracker(real);
    }

    private static Object read(TriggerBasedInvalidationTracker real, String name) {
        try {
            Field field = TriggerBasedInvalidationTracker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
