// Stand-in for t2.RoomDatabase, a name the decompiled code gives androidx.room.RoomDatabase (R8's t2.A)
// as the generated database's superclass.
package t2;

public abstract class RoomDatabase extends A_2 {
    public RoomDatabase() {
        super();
    }

    /**
     * The generated database takes the auto-migration specs as a LinkedHashMap (R8 narrowed the
     * parameter); Room's getAutoMigrations(Map) hands them on to it.
     */
    public java.util.List getAutoMigrations(java.util.LinkedHashMap autoMigrationSpecs) {
        return super.getAutoMigrations(autoMigrationSpecs);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final java.util.List getAutoMigrations(java.util.Map autoMigrationSpecs) {
        return getAutoMigrations(new java.util.LinkedHashMap(autoMigrationSpecs));
    }

    /**
     * R8 removed the generated database's clearAllTables, which nothing called; the table list it
     * would clear is known only to that generated code.
     */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables was removed from this database by R8");
    }
}
