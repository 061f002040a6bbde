// Stand-in for R8's t2.y: androidx.room.RoomConnectionManager (h = its supportDatabase). The
// library class is final and builds its own callbacks, so the decompiled callback that stores h
// (CaseDispatchFunction) is never handed one by Room; this only gives that code its type.
package t2;

public final class y_2 {
    public C2.a_2 h;

    private y_2() {
    }
}
