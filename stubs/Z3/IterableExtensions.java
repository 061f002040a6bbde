// Stand-in for Z3.IterableExtensions (R8's Z3.p, kotlin.collections.CollectionsKt, under a new
// name): plus is declared to return the ArrayList the real function makes.
package Z3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(iterable, elements);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
