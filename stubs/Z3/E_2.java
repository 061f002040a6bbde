// Stand-in for R8's Z3.E: kotlin.collections.SetsKt (mutableSetOf, setOf, plus, build), with
// ComparisonsKt.compareBy and CollectionsKt.toList, which R8 merged here.
package Z3;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class E_2 {
    private E_2() {
    }

    /** SetsKt.mutableSetOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> K(T... elements) {
        return SetsKt.mutableSetOf(elements);
    }

    /** SetsKt.plus(set, elements). */
    public static <T> LinkedHashSet<T> Q(Set<? extends T> set, Iterable<? extends T> elements) {
        return (LinkedHashSet<T>) SetsKt.plus(set, elements);
    }

    /** SetsKt.plus(set, element). */
    public static <T> LinkedHashSet<T> R(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.plus(set, element);
    }

    /** SetsKt.setOf(element). */
    public static <T> Set<T> W(T element) {
        return SetsKt.setOf(element);
    }

    /** SetsKt.build(builder). */
    public static <E> a4.h_2<E> j(a4.h_2<E> builder) {
        return builder.build();
    }

    /** ComparisonsKt.compareBy(vararg selectors). */
    @SafeVarargs
    public static <T> Comparator<T> l(kotlin.jvm.functions.Function1<? super T, ? extends Comparable<?>>... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    /** CollectionsKt.toList. */
    public static <T> List<T> y(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
