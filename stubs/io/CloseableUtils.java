// Stand-in for io.CloseableUtils, a name the decompiled code gives kotlin.io.CloseableKt
// (closeFinally, the end of Closeable.use).
package io;

import java.io.Closeable;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** kotlin.io.closeFinally(closeable, cause). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
