package app.errors;

/**
 * R8 outline of the app's own code: closing an AutoCloseable.
 */
public final class IteratorExceptions {
    private IteratorExceptions() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
