package common;

/**
 * R8 outlines of the app's own data classes' code (hashCode steps).
 */
public final class HashMixer {
    private HashMixer() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
