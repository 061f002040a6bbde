package strings;

/**
 * R8 outlines of the app's own data classes' code (toString building).
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** The start of a toString with two counts: prefix, first, label, second, next label. */
    public static StringBuilder startSummary(int first, int second, String prefix, String label, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
