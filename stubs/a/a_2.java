// Stand-in for R8's a.a: okhttp3.internal.tls.CertificateChainCleaner, into which R8 also merged
// static functions of other classes: okhttp3.MediaType.get (W), kotlin's addSuppressed (G) and
// toList (S), and the trace-section label of androidx.tracing (p0).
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
}
