// Stand-in for R8's G.k: a class into which R8 merged static functions of several libraries and
// of the app. Here: okhttp3.HttpUrl.get (H); kotlin's AutoCloseable.closeFinally (n, kept in util/AppUtils.kt);
// kotlinx.coroutines' Channel(capacity) with its defaults mask (b); CameraX's Threads
// checkMainThread (l) and isMainThread (z) (CameraX is not on the class path; the first commit
// keeps both in util/AppUtils.kt); the app's own util/AppUtils.kt configureClient (u); the autofill hints of a ContentType (w, also
// in util/AppUtils.kt); Compose foundation's
// BorderStroke (a) and a Material icon getter (v); CameraX's CameraCaptureCallbacks.createComboCallback (p).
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
        util.AppUtils.closeFinally(closeable, cause);
    }

    /**
     * kotlinx.coroutines.channels.Channel$default(capacity, mask): Channel(capacity) with the
     * defaults of the parameters the mask marks (2: onBufferOverflow = SUSPEND,
     * 4: onUndeliveredElement = null). Channel(UNLIMITED) is a plain BufferedChannel, given here as
     * its A4.e_2 stand-in (the decompiled code casts it to A4.e_2).
     */
    public static Channel<Object> b(int capacity, int defaultsMask, Object marker) {
        if (capacity == Channel.UNLIMITED) {
            return new A4.e_2(capacity);
        }
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** CameraX Threads.isMainThread(). */
    public static boolean z() {
        return util.AppUtils.isMainThread();
    }

    /** CameraX Threads.checkMainThread(). */
    public static void l() {
        util.AppUtils.checkMainThread();
    }

    /**
     * CameraX CameraCaptureCallbacks.createComboCallback(callbacks): one callback holding them all
     * (CameraX is not on the class path; E.o_2 has no events, so there is nothing to hand on).
     */
    public static E.o_2 p(E.o_2... callbacks) {
        java.util.List<E.o_2> all = java.util.Arrays.asList(callbacks);
        return new E.o_2() {
            @Override
            public String toString() {
                return "ComboCameraCaptureCallback" + all;
            }
        };
    }

    /** Compose's autofill hints of a ContentType, kept in util/AppUtils.kt as contentHints. */
    public static String[] w(J0.n_2 contentType) {
        return util.AppUtils.contentHints(contentType);
    }

    /** The app's own util/AppUtils.kt normalizeMode(value): the active source key as stored ("all", "standalone" or "provider:N"). */
    public static String A(String value) {
        return util.AppUtils.normalizeMode(value);
    }

    /** The app's own util/AppUtils.kt configureClient(builder). */
    public static void u(O4.q_2 builder) {
        util.AppUtils.configureClient(builder);
    }

    /** The app's own util/AppUtils.kt parseBranding(premiumJson), merged here by R8. */
    public static app.cache.ProviderBrand B(String premiumJson) {
        return util.AppUtils.parseBranding(premiumJson);
    }

    private static final java.lang.invoke.MethodHandle BORDER_STROKE;

    static {
        try {
            BORDER_STROKE = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.BorderStrokeKt.class,
                    "BorderStroke-cXLIe8U", java.lang.invoke.MethodType.methodType(androidx.compose.foundation.BorderStroke.class,
                            float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("BorderStrokeKt.BorderStroke", e);
        }
    }

    /** Compose foundation's BorderStroke(width, color) (width in dp; mangled JVM name, so a method handle). */
    public static b0.u_2 a(float width, long color) {
        try {
            return new b0.u_2((androidx.compose.foundation.BorderStroke) BORDER_STROKE.invoke(width, color));
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
    }

    /** The trailing chevron of the paste hint: Icons.AutoMirrored.Rounded.KeyboardArrowRight (material-icons-core). */
    public static V0.f_2 v() {
        return V0.f_2.of(androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE));
    }
}
