// Stand-in for Z3.CollectionsKt2 (R8's Z3.q, kotlin.collections.CollectionsKt, under a new name):
// real member names.
package Z3;

import java.util.List;

public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
