package app.core;

/**
 * R8 outlines of the app's own data classes' code (a hashCode step, toString building).
 */
public final class IteratorExceptions {
    private IteratorExceptions() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // toString middle parts: value, label, value, label.

    public static void appendPair(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }
}
