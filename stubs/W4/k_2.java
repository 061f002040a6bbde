// Stand-in for R8's W4.k: a class into which R8 merged static functions of several libraries, and
// which is also androidx.core's WindowInsetsControllerCompat.Impl (W = setAppearanceLightStatusBars,
// V = setAppearanceLightNavigationBars; no-ops here as in Impl). Statics: CameraX's
// CameraXExecutors directExecutor (q), mainThreadExecutor (H) and ioExecutor (C), and TargetUtils
// getHumanReadableName (u); Compose's
// TextUnit sp (x, y); kotlin.coroutines.CoroutineContext(.Element) default get (t),
// minusKey (I) and plus (O).
package W4;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.coroutines.CoroutineContext;

public class k_2 {
    private static volatile G.a_2 directExecutor;
    private static volatile Executor mainThreadExecutor;
    private static volatile ExecutorService ioExecutor;

    public k_2() {
    }

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightStatusBars(isLight). */
    public void W(boolean isLight) {
    }

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightNavigationBars(isLight). */
    public void V(boolean isLight) {
    }

    /** CameraXExecutors.directExecutor(): runs each command on the calling thread. */
    public static G.a_2 q() {
        G.a_2 executor = directExecutor;
        if (executor == null) {
            synchronized (k_2.class) {
                if (directExecutor == null) directExecutor = new G.a_2();
                executor = directExecutor;
            }
        }
        return executor;
    }

    /** CameraXExecutors.mainThreadExecutor(): posts each command to the main looper. */
    public static Executor H() {
        Executor executor = mainThreadExecutor;
        if (executor == null) {
            synchronized (k_2.class) {
                if (mainThreadExecutor == null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    mainThreadExecutor = handler::post;
                }
                executor = mainThreadExecutor;
            }
        }
        return executor;
    }

    /** CameraXExecutors.ioExecutor(). */
    public static Executor C() {
        ExecutorService executor = ioExecutor;
        if (executor == null) {
            synchronized (k_2.class) {
                if (ioExecutor == null) {
                    ioExecutor = Executors.newCachedThreadPool(runnable -> {
                        Thread thread = new Thread(runnable, "CameraX-camerax_io");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                executor = ioExecutor;
            }
        }
        return executor;
    }

    /**
     * CameraX TargetUtils.getHumanReadableName(targets): the CameraEffect target names joined by
     * "|" (4 = IMAGE_CAPTURE, 1 = PREVIEW, 2 = VIDEO_CAPTURE).
     */
    public static String u(int targets) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        return String.join("|", names);
    }

    /** Compose: value.sp. */
    public static long y(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Compose: value.sp. */
    public static long x(double value) {
        return TextUnitKt.getSp(value);
    }

    /** CoroutineContext.Element's default get(key). */
    public static <E extends CoroutineContext.Element> E t(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** CoroutineContext.Element's default minusKey(key). */
    public static CoroutineContext I(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** CoroutineContext's default plus(context). */
    public static CoroutineContext O(CoroutineContext first, CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(first, context);
    }
}
