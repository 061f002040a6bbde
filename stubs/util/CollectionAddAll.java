// Stand-in for util.CollectionAddAll (an R8 class under a new name): kotlin.collections.CollectionsKt.addAll.
package util;

import java.util.Collection;

public final class CollectionAddAll {
    private CollectionAddAll() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
