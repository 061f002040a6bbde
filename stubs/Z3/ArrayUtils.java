// Stand-in for Z3.ArrayUtils (R8's Z3.l, kotlin.collections.ArraysKt with SetsKt.setOf, under a new
// name): joinToString(bytes, transform) with R8's fixed separator "" (see Z3.l_2.s0), setOf(vararg).
package Z3;

import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String joinToString(byte[] bytes, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform) {
        return l_2.s0(bytes, transform);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
