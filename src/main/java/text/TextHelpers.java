package text;

/**
 * R8 outlines of the app's own data classes' code (toString building).
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
