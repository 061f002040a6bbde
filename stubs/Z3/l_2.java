// Stand-in for R8's Z3.l: kotlin.collections.ArraysKt (filterNotNull, joinToString, take,
// toCollection) and SetsKt.setOf(vararg), which R8 merged here.
package Z3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** ArraysKt.filterNotNull (listOfNotNull(vararg) compiles to it). */
    @SafeVarargs
    public static <T> ArrayList<T> p0(T... elements) {
        return (ArrayList<T>) ArraysKt.filterNotNull(elements);
    }

    /** ArraysKt.joinToString(bytes, separator = "", transform); R8 fixed the other arguments. */
    public static String s0(byte[] bytes, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** ArraysKt.take(bytes, n); R8 put n first. */
    public static List<Byte> u0(int n, byte[] bytes) {
        return ArraysKt.take(bytes, n);
    }

    /** ArraysKt.toCollection. */
    public static <T, C extends Collection<? super T>> C v0(T[] elements, C destination) {
        return ArraysKt.toCollection(elements, destination);
    }

    /** SetsKt.setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> x0(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
