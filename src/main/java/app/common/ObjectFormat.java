package app.common;

/**
 * R8 outlines of the app's own data classes' code (a hashCode step, toString building).
 */
public final class ObjectFormat {
    private ObjectFormat() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
