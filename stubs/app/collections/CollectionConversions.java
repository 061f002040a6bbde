// Stand-in for app.collections.CollectionConversions (an R8 class under a new name):
// kotlin.collections.CollectionsKt (toList, also as copyToList; toByteArray).
package app.collections;

import java.util.Collection;
import java.util.List;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    /** CollectionsKt.toList. */
    public static <T> List<T> copyToList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static byte[] toByteArray(Collection<Byte> collection) {
        return kotlin.collections.CollectionsKt.toByteArray(collection);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
