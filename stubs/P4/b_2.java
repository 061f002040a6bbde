// Stand-in for R8's P4.b: okhttp3.internal.Util.
package P4;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class b_2 {
    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
    /** UTC. */
    public static final TimeZone e = Util.UTC;
    /** okHttpName. */
    public static final String g = Util.okHttpName;

    private b_2() {
    }

    /** checkDuration("timeout", duration, unit). */
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }

    /** parseHexDigit(c). */
    public static int r(char c) {
        return Util.parseHexDigit(c);
    }
}
