// Stand-in for app.collections.Lists (an R8 class under a new name): kotlin.collections.CollectionsKt.plus
// (collection, elements), declared to return the ArrayList the real function makes.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    /** CollectionsKt.plus(collection, elements): a new ArrayList of both. */
    public static <T> ArrayList<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
