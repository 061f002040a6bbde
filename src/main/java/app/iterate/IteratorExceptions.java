package app.iterate;

/**
 * R8 outlines of the app's own data classes' code (toString building).
 */
public final class IteratorExceptions {
    private IteratorExceptions() {
    }

    // toString middle parts: value, label, value, label.

    public static void appendParts(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }
}
