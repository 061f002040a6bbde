// Stand-in for R8's s0.c: static members R8 merged into one class: Compose's TextRange(start, end)
// (a), ZXing's MathUtils.distance (f), Room's DBUtil.performSuspending (m), three Material icon
// getters (i, j, k) and the cache field of an icon the app builds itself (b).
package s0;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.text.TextRangeKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import com.google.zxing.common.detector.MathUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    /** Cache of the app's own chat icon (null until first built). */
    public static V0.f_2 b;

    private c_2() {
    }

    /** TextRange(start, end), packed in a long. */
    public static long a(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** MathUtils.distance(aX, aY, bX, bY). */
    public static float f(int aX, int aY, int bX, int bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }

    /** performSuspending(db, isReadOnly, inTransaction, block, continuation). */
    public static Object m(Continuation continuation, Function1 block, RoomDatabase db, boolean isReadOnly,
            boolean inTransaction) {
        // The decompiled block casts the connection to its stand-in type, so it gets it bridged.
        Function1 bridged = connection -> block.invoke(bridge.Bridge.in(connection));
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, bridged, continuation);
    }

    /** The icon of the Wi-Fi, automation and routing rows; core has none for a network: Icons.Rounded.Settings. */
    public static V0.f_2 i() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.SettingsKt.getSettings(Icons.Rounded.INSTANCE));
    }

    /** The actions / first routing row icon: Icons.AutoMirrored.Rounded.List. */
    public static V0.f_2 j() {
        return V0.f_2.of(androidx.compose.material.icons.automirrored.rounded.ListKt.getList(Icons.AutoMirrored.Rounded.INSTANCE));
    }

    /** The reset / restore icon: Icons.Rounded.Refresh. */
    public static V0.f_2 k() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(Icons.Rounded.INSTANCE));
    }
}
