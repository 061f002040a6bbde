// Stand-in for R8's s0.f: static members R8 merged into one class: kotlin.ranges.RangesKt's coerceIn
// (b, c) and until (o), Room's SQLiteStatementUtil.getColumnIndexOrThrow (h), a Material icon getter
// (i) and the cache fields of three icons the app builds itself (b, d, e).
package s0;

import androidx.compose.material.icons.Icons;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class f_2 {
    /** Cache of an icon the app builds itself in About (null until first built). */
    public static V0.f_2 b;
    /** Cache of the app's own notifications icon (null until first built). */
    public static V0.f_2 d;
    /** Cache of the app's own shield icon (null until first built). */
    public static V0.f_2 e;

    private f_2() {
    }

    /** Float.coerceIn(min, max). */
    public static float b(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Int.coerceIn(min, max). */
    public static int c(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** from until to. */
    public static IntRange o(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** getColumnIndexOrThrow(statement, name). */
    public static int h(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The lock icon (privacy / device-id rows): Icons.Rounded.Lock. */
    public static V0.f_2 i() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.LockKt.getLock(Icons.Rounded.INSTANCE));
    }
}
