// Stand-in for persistence.RoomDatabase, a name the decompiled code gives androidx.room.RoomDatabase
// (getInvalidationTracker gives the tracker under its stand-in name).
package persistence;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public RoomDatabase() {
        super();
    }

    @Override
    public InvalidationTracker getInvalidationTracker() {
        return InvalidationTracker.of(super.getInvalidationTracker());
    }
}
