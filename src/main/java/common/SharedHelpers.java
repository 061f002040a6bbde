package common;

/**
 * R8 outlines of the app's own data classes' code (a hashCode step) and of a loop over elements of a type the
 * app never creates.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * A loop whose elements must be of a type the app never creates: the first element can only
     * fail the cast (a null element fails on use), so the loop takes it and ends with that failure.
     */
    public static RuntimeException unexpectedElement(java.util.Iterator<?> iterator) {
        Object element = iterator.next();
        return element == null ? new NullPointerException() : new ClassCastException(element.getClass().getName());
    }
}
