// Stand-in for threads.ThreadChecks (an R8 class under a new name): CameraX's
// Threads.checkMainThread (CameraX is not on the class path; the same check on the main looper).
package threads;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
