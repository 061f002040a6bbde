package text;

/**
 * R8 outlines of the app's own data classes' code (toString building).
 */
public final class IteratorExceptions {
    private IteratorExceptions() {
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
