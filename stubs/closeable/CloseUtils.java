// Stand-in for closeable.CloseUtils, a name the decompiled code gives kotlin's
// AutoCloseable.closeFinally (closeResource).
package closeable;

public final class CloseUtils {
    private CloseUtils() {
    }

    /** kotlin.AutoCloseable.closeFinally(cause). */
    public static void closeResource(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
