// Stand-in for app.collections.ListOperations (an R8 class under a new name):
// kotlin.collections.CollectionsKt.drop (count first).
package app.collections;

import java.util.List;

public final class ListOperations {
    private ListOperations() {
    }

    /** CollectionsKt.drop(iterable, n). */
    public static <T> List<T> drop(int n, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }
}
