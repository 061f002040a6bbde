/*
 * Holds a volatile closed flag, a ViewModelFactory, and an insertion-ordered map and set for
 * closeables, plus a static helper that closes one AutoCloseable. Because the flag is volatile, a
 * write from one thread is visible to reads on others.
 */
package app.scope;

import app.errors.IteratorExceptions;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableBag {
    public volatile boolean closed;
    public final ViewModelFactory factory = new ViewModelFactory();
    public final LinkedHashMap closeables = new LinkedHashMap();
    public final LinkedHashSet closeableSet = new LinkedHashSet();

    /**
     * A null argument is ignored; any Exception thrown while closing is rethrown wrapped in a
     * RuntimeException, so failures still reach the caller.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable != null) {
                IteratorExceptions.close(autoCloseable);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
