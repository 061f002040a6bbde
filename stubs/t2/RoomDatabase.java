// Stand-in for t2.RoomDatabase, a name the decompiled code gives androidx.room.RoomDatabase (R8's t2.A)
// as the generated database's superclass.
package t2;

public abstract class RoomDatabase extends A_2 {
    public RoomDatabase() {
        super();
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
