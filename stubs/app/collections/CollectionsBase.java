// Stand-in for app.collections.CollectionsBase (an R8 class under a new name):
// kotlin.collections.CollectionsKt (singletonList is listOf(element)).
package app.collections;

import java.util.List;

/**
 * Each method hands straight on to the kotlin.collections.CollectionsKt function of the same name;
 * singletonList calls listOf(element).
 */
public final class CollectionsBase {
    private CollectionsBase() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
