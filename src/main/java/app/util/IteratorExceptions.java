package app.util;

/**
 * R8 outlines of the app's own data classes' code (hashCode steps, toString building).
 */
public final class IteratorExceptions {
    private IteratorExceptions() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
