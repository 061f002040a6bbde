/*
 * Holding DebugLogger.LOCK, hands two log files to j4.j.b0, each with an empty string, and then
 * deletes a debug text file and its directory under support-export in the cache dir. The first
 * file is tellario-core.log in the files dir, and the second comes from
 * DebugLogger.getDebugLogFile. Each of the three steps has its own try, so a throwable in one goes
 * to t2.D_2.r and the next step still runs. k builds a fresh instance through p with the same
 * context and runs t on it.
 */
package app.settings;

import android.content.Context;

import app.cache.DebugLogger;

import java.io.File;

public final class ClearSupportExportCoroutine extends e4.i_2 implements m4.e_2 {
    public final Context context;

    public ClearSupportExportCoroutine(Context context, c4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        return new ClearSupportExportCoroutine(this.context, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ClearSupportExportCoroutine clearSupportExportCoroutine = (ClearSupportExportCoroutine) p((c4.c_2) obj2, (y4.A_2) obj);
        Y3.y_2 unit = Y3.y_2.a;
        clearSupportExportCoroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        Object lock = DebugLogger.LOCK;
        Context context = this.context;
        n4.k_2.e(context, "context");
        // Holding this lock keeps the steps below from interleaving with any other code that
        // synchronizes on DebugLogger.LOCK.
        synchronized (DebugLogger.LOCK) {
            File file = new File(context.getFilesDir(), "tellario-core.log");
            try {
                j4.j.b0(file, "");
            } catch (Throwable th) {
                t2.D_2.r(th);
            }
            File logFile = DebugLogger.getDebugLogFile(context);
            File exportDir = new File(context.getCacheDir(), "support-export");
            try {
                File parentFile = logFile.getParentFile();
                // getParentFile returns null for a path with no parent, so mkdirs runs only when
                // there is one, and it runs before the file is passed to j4.j.b0.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                j4.j.b0(logFile, "");
            } catch (Throwable th2) {
                t2.D_2.r(th2);
            }
            if (!n4.k_2.a(exportDir.getName(), "support-export")) {
                exportDir = null;
            }
            if (exportDir != null) {
                try {
                    // java.io.File.delete removes a directory only when it is empty, so the text
                    // file has to go first. Both calls return false rather than throw when the
                    // target is absent.
                    new File(exportDir, "tellario-vpn-debug.txt").delete();
                    exportDir.delete();
                } catch (Throwable th3) {
                    t2.D_2.r(th3);
                }
            }
        }
        return Y3.y_2.a;
    }
}
