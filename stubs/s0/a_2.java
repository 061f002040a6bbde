// Stand-in for R8's s0.a: static members R8 merged into one class: Room's
// DBUtil.performInTransactionSuspending (w) and FlowUtil.createFlow (b), two Material icon getters
// (k, n) and the cache fields of two icons the app builds itself (c_3, d).
package s0;

import androidx.compose.material.icons.Icons;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    /** Cache of the app's own Rounded.ContentPaste icon (null until first built). */
    public static V0.f_2 c_3;
    /** Cache of the app's own Rounded.KeyboardArrowDown icon (null until first built). */
    public static V0.f_2 d;

    private a_2() {
    }

    /** performInTransactionSuspending(db, block, continuation). */
    public static Object w(Continuation continuation, Function1 block, RoomDatabase db) {
        return DBUtil.performInTransactionSuspending(db, block, continuation);
    }

    /** createFlow(db, inTransaction = false, tableNames, block). */
    public static B4.z_2 b(RoomDatabase db, String[] tableNames, Function1 block) {
        // The decompiled block casts the connection to its stand-in type, so it gets it bridged.
        Function1 bridged = connection -> block.invoke(bridge.Bridge.in(connection));
        return new B4.z_2(FlowUtil.createFlow(db, false, tableNames, bridged));
    }

    /** A schedule icon (the on-demand schedule row): core's Icons.Rounded.DateRange. */
    public static V0.f_2 k() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.DateRangeKt.getDateRange(Icons.Rounded.INSTANCE));
    }

    /** The primary-server icon: Icons.Rounded.Star. */
    public static V0.f_2 n() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.StarKt.getStar(Icons.Rounded.INSTANCE));
    }

    /** CameraX's Logger.d(tag, message). */
    public static void c(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** CameraX's Logger.d(tag, message, throwable). */
    public static void d(String tag, String message, Throwable throwable) {
        android.util.Log.d(tag, message, throwable);
    }

    /** CameraX's Logger.e(tag, message, throwable). */
    public static void v(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
