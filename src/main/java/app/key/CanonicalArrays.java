/*
 * Wraps each string of a list as a CanonicalJsonArrayOrString, then wraps that new list in another
 * one, keeping the input order.
 */
package app.key;

import app.pelverix.CanonicalJsonArrayOrString;
import java.util.ArrayList;
import java.util.List;

/** A canonical JSON array of strings, in list order. */
public final class CanonicalArrays {
    private CanonicalArrays() {
    }

    public static CanonicalJsonArrayOrString of(List values) {
        ArrayList items = new ArrayList(values.size());
        for (Object value : values) {
            // Elements must be Strings, or the cast throws ClassCastException.
            items.add(new CanonicalJsonArrayOrString((String) value));
        }
        return new CanonicalJsonArrayOrString(items);
    }
}
