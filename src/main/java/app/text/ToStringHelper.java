package app.text;

/**
 * R8 outlines of the app's own data classes' code (toString building).
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
