package app.text;

/**
 * R8 outlines of the app's own data classes' code (string building).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
