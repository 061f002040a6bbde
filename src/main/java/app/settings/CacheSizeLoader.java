/*
 * Produces a display string for the size of the debug log file. k builds a fresh instance through
 * p, carrying the context, the continuation and the given scope, then runs t on it. t reads the
 * file length via DebugLogger.getDebugLogFile, treats any thrown error as zero and formats the
 * byte count.
 */
package app.settings;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;

import app.cache.DebugLogger;

public final class CacheSizeLoader extends e4.i_2 implements m4.e_2 {
    public Object scope;
    public final Context context;

    public CacheSizeLoader(Context context, c4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object k(Object scopeValue, Object continuationValue) {
        y4.A_2 coroutineScope = (y4.A_2) scopeValue;
        return ((CacheSizeLoader) p((c4.c_2) continuationValue, coroutineScope)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object value) {
        CacheSizeLoader cacheSizeLoader = new CacheSizeLoader(this.context, continuation);
        cacheSizeLoader.scope = value;
        return cacheSizeLoader;
    }

    @Override
    public final Object t(Object result) {
        y4.A_2 coroutineScope = (y4.A_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(result);
        Context context = this.context;
        // Size of the debug log file, formatted for display
        Object size;
        // Any Throwable from locating or measuring the file is captured as a failure value rather
        // than propagating.
        try {
            Object lock = DebugLogger.LOCK;
            long length = DebugLogger.getDebugLogFile(context).length();
            size = new Long(length);
        } catch (Throwable th) {
            size = t2.D_2.r(th);
        }
        Long fallback = new Long(0L);
        // A captured failure becomes 0. A missing file also reports length 0 through File.length,
        // and both cases yield the empty string.
        long longValue = ((Number) (size instanceof kotlin.Result.Failure ? fallback : size)).longValue();
        // Units switch at 1024 and 1048576 bytes: 500 gives "500 B", 2048 gives "2.0 KB" and
        // 3145728 gives "3.0 MB"; Locale.US keeps the decimal separator a dot.
        return longValue <= 0L ? ""
                : longValue < 1024L ? longValue + " B"
                : longValue < 1048576L
                ? String.format(Locale.US, "%.1f KB",
                Arrays.copyOf(new Object[]{Double.valueOf(longValue / 1024.0)}, 1))
                : String.format(Locale.US, "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(longValue / 1048576.0)}, 1));
    }
}
