package c;

/**
 * R8 outlines of the app's own data classes' code (hashCode steps, toString building) and of a loop over
 * elements of a type the app never creates.
 */
public final class IteratorExceptions {
    private IteratorExceptions() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // toString endings: the value and the closing text appended to the builder, then its text.

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A loop whose elements must be of a type the app never creates: the first element can only
     * fail the cast (a null element fails on use), so the loop takes it and ends with that failure.
     */
    public static RuntimeException forIterator(java.util.Iterator<?> iterator) {
        Object element = iterator.next();
        return element == null ? new NullPointerException() : new ClassCastException(element.getClass().getName());
    }
}
