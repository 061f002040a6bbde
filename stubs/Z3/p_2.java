// Stand-in for R8's Z3.p: kotlin.collections.CollectionsKt (_Collections.kt functions: plus,
// single, singleOrNull, sortedWith, take, drop, toList, toMutableList, toSet, zipWithNext,
// asSequence, contains, distinct, first, firstOrNull, joinToString).
package Z3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** CollectionsKt.plus(collection, element). */
    public static <T> ArrayList<T> B0(java.util.Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** CollectionsKt.plus(iterable, elements). */
    public static <T> ArrayList<T> C0(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(iterable, elements);
    }

    /** CollectionsKt.single(list). */
    public static <T> T D0(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /** CollectionsKt.singleOrNull(list). */
    public static <T> T E0(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** CollectionsKt.sortedWith. */
    public static <T> List<T> G0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** CollectionsKt.take. */
    public static <T> List<T> H0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** CollectionsKt.toList. */
    public static <T> List<T> K0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toList of a JsonArray: its elements (L4.e_2.Q, the L4.k_2 stand-ins). */
    public static List<L4.k_2> K0(L4.e_2 array) {
        return CollectionsKt.toList(array.Q);
    }

    /** CollectionsKt.toMutableList(collection). */
    public static <T> ArrayList<T> M0(java.util.Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** CollectionsKt.toSet. */
    public static <T> Set<T> P0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** CollectionsKt.zipWithNext: the pairs come back as the Y3.i_2 stand-in the code casts to. */
    public static <T> List<Y3.i_2> Q0(Iterable<? extends T> iterable) {
        List<kotlin.Pair<T, T>> pairs = CollectionsKt.zipWithNext(iterable);
        List<Y3.i_2> result = new ArrayList<>(pairs.size());
        for (kotlin.Pair<T, T> pair : pairs) {
            result.add(Y3.i_2.of(pair));
        }
        return result;
    }

    /** CollectionsKt.asSequence. */
    public static <T> kotlin.sequences.Sequence<T> n0(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** CollectionsKt.contains. */
    public static <T> boolean o0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** CollectionsKt.distinct. */
    public static <T> List<T> p0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** CollectionsKt.drop(iterable, n); R8 put n first. */
    public static <T> List<T> q0(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** CollectionsKt.first(list). */
    public static <T> T r0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.firstOrNull(list). */
    public static <T> T t0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * CollectionsKt.joinToString with R8's default mask (bit 0 separator, 1 prefix, 2 postfix,
     * 3 limit, 4 truncated, 5 transform; a set bit takes the default). R8 dropped the limit and
     * truncated arguments, which the callers always leave at their defaults.
     */
    public static <T> String x0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
