// Stand-in for R8's a.a: okhttp3.internal.tls.CertificateChainCleaner, into which R8 also merged
// static functions of other classes: okhttp3.MediaType.get (W), kotlin's addSuppressed (G) and
// toList (S), the trace-section label of androidx.tracing (p0), Compose's Image (A) and clip (K),
// activity-compose's BackHandler (y) and the cache field of an icon the app builds itself (h).
package a;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class a_2 extends CertificateChainCleaner {
    protected a_2() {
    }

    /** kotlin.ExceptionsKt.addSuppressed(exception, suppressed). */
    public static void G(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** kotlin.collections.CollectionsKt.toList(iterable). */
    public static <T> List<T> S(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** okhttp3.MediaType.get(string) (Kotlin: String.toMediaType()). */
    public static O4.p_2 W(String mediaType) {
        return O4.p_2.of(MediaType.get(mediaType));
    }

    /**
     * androidx.tracing's label for Trace.beginSection: the label cut to the 127 characters a trace
     * section allows (the class path's androidx.tracing predates this function).
     */
    public static String p0(String labelName) {
        return labelName.length() <= 127 ? labelName : labelName.substring(0, 127);
    }

    // ---- Compose members R8 merged into this class ----

    /** Cache of an icon the app builds itself in About (null until first built). */
    public static V0.f_2 h;

    private static final java.lang.invoke.MethodHandle IMAGE;

    static {
        try {
            IMAGE = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.ImageKt.class,
                    "Image-5h-nEew", java.lang.invoke.MethodType.methodType(void.class,
                            androidx.compose.ui.graphics.ImageBitmap.class, String.class, androidx.compose.ui.Modifier.class,
                            androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class,
                            androidx.compose.ui.graphics.ColorFilter.class, int.class, androidx.compose.runtime.Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ImageKt.Image", e);
        }
    }

    /**
     * Compose foundation's Image(bitmap, contentDescription, modifier, alignment, contentScale, composer,
     * changed, defaultMask). R8 dropped alpha, colorFilter and filterQuality, which bits 5 to 7 of
     * defaultMask leave at their defaults. Its JVM name is mangled, so it is reached through a method handle.
     */
    public static void A(androidx.compose.ui.graphics.ImageBitmap bitmap, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.n_2 composer, int changed,
            int defaultMask) {
        androidx.compose.ui.graphics.ImageBitmap image = bitmap instanceof P0.e_2 ? ((P0.e_2) bitmap).real() : bitmap;
        try {
            IMAGE.invoke(image, contentDescription, I0.p_2.real(modifier), alignment, contentScale, 1f,
                    (androidx.compose.ui.graphics.ColorFilter) null, 0, composer.real(), changed, defaultMask | 0xe0);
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

    /** Modifier.clip(shape) (androidx.compose.ui.draw.ClipKt). */
    public static I0.p_2 K(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return I0.p_2.of(androidx.compose.ui.draw.ClipKt.clip(I0.p_2.real(modifier), shape));
    }

    /** BackHandler(enabled, onBack, composer, changed, defaultMask) (androidx.activity.compose.BackHandlerKt). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void y(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.n_2 composer,
            int changed, int defaultMask) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer.real(), changed, defaultMask);
    }
}
