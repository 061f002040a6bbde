// Stand-in for Z3.CollectionsKt (R8's Z3.p/Z3.q, kotlin.collections.CollectionsKt, under a new name):
// real member names, except q0 (drop, n first) and joinToString$default with R8's argument list.
package Z3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** CollectionsKt.asSequence, under the stand-in type of the sequence it makes (Z3.Sequence). */
    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return Sequence.of(kotlin.collections.CollectionsKt.asSequence(iterable));
    }

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** joinToString with R8's default mask and without limit/truncated (see Z3.p_2.x0). */
    public static <T> String joinToString$default(Iterable<? extends T> iterable, CharSequence separator,
            CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return p_2.x0(iterable, separator, prefix, postfix, transform, mask);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.drop(iterable, n); R8 put n first. */
    public static <T> List<T> q0(int n, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static long[] toLongArray(Collection<Long> collection) {
        return kotlin.collections.CollectionsKt.toLongArray(collection);
    }
}
