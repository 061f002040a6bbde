package strings;

/**
 * R8 outlines of the app's own data classes' code (a hashCode step).
 */
public final class StringHashes {
    private StringHashes() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
