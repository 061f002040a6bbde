// Stand-in for collections.CollectionHelpers (an R8 class under a new name): kotlin.collections.CollectionsKt.binarySearch
// (element, over the whole list) and androidx.core.util.Preconditions.checkState (message first).
package collections;

import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** CollectionsKt.binarySearch(list, element, 0, list.size()). */
    public static int binarySearch(List<Integer> list, int element) {
        return kotlin.collections.CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    /** Preconditions.checkState(expression, message). */
    public static void checkState(String message, boolean expression) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }
}
