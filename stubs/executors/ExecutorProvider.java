// Stand-in for executors.ExecutorProvider (an R8 class under a new name): CameraX's
// CameraXExecutors.mainThreadExecutor (CameraX is not on the class path): posts each command to
// the main looper.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    private static volatile Executor mainThread;

    private ExecutorProvider() {
    }

    public static Executor mainThread() {
        Executor executor = mainThread;
        if (executor == null) {
            synchronized (ExecutorProvider.class) {
                if (mainThread == null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    mainThread = handler::post;
                }
                executor = mainThread;
            }
        }
        return executor;
    }
}
