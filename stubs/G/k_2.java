// Stand-in for R8's G.k: a class into which R8 merged static functions of several libraries and
// of the app. Here: okhttp3.HttpUrl.get (H); kotlin's AutoCloseable.closeFinally (n);
// kotlinx.coroutines' Channel(capacity) with its defaults mask (b); CameraX's Threads
// checkMainThread (l) and isMainThread (z) (CameraX is not on the class path: plain stand-ins of
// those two checks); and the app's own util/AppUtils.kt configureClient (u).
package G;

import android.os.Looper;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class k_2 {
    private k_2() {
    }

    /** okhttp3.HttpUrl.get(url) (Kotlin: String.toHttpUrl()). */
    public static O4.n_2 H(String url) {
        return O4.n_2.of(okhttp3.HttpUrl.get(url));
    }

    /** kotlin.AutoCloseable.closeFinally(cause). */
    public static void n(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /**
     * kotlinx.coroutines.channels.Channel$default(capacity, mask): Channel(capacity) with the
     * defaults of the parameters the mask marks (2: onBufferOverflow = SUSPEND,
     * 4: onUndeliveredElement = null).
     */
    public static Channel<Object> b(int capacity, int defaultsMask, Object marker) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** CameraX Threads.isMainThread(). */
    public static boolean z() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** CameraX Threads.checkMainThread(). */
    public static void l() {
        if (!z()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** The app's own util/AppUtils.kt configureClient(builder). */
    public static void u(O4.q_2 builder) {
        util.AppUtilsKt.configureClient(builder);
    }
}
