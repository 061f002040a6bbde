// Stand-in for R8's Z3.u: kotlin.collections.CollectionsKt.addAll (MutableCollections.kt).
package Z3;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    private u_2() {
    }

    /** CollectionsKt.addAll(collection, elements). */
    public static <T> boolean i0(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
