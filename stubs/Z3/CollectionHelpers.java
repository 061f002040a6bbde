// Stand-in for Z3.CollectionHelpers (R8's Z3.q, kotlin.collections.CollectionsKt, under a new name).
// createListBuilder and build return the builder under its real class, ListBuilder, as the caller
// declares it.
package Z3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <E> ListBuilder<E> build(ListBuilder<E> builder) {
        return (ListBuilder<E>) CollectionsKt.build(builder);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <E> ListBuilder<E> createListBuilder() {
        return (ListBuilder<E>) CollectionsKt.<E>createListBuilder();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
