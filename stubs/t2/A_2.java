// Stand-in for R8's t2.A: androidx.room.RoomDatabase.
package t2;

public abstract class A_2 extends persistence.RoomDatabase {
    public A_2() {
        super();
    }
}
