// Stand-in for app.collections.IterableOps (an R8 class under a new name):
// kotlin.collections.CollectionsKt. Real member names; joinToString$default takes R8's argument list
// (separator, prefix, postfix, transform and the default mask; limit and truncated always take
// their defaults).
package app.collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IterableOps {
    private IterableOps() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    /**
     * CollectionsKt.joinToString$default: bits 0, 1, 2 and 5 of mask give separator ", ", prefix
     * "", postfix "" and no transform; limit -1 and truncated "..." are R8's constants.
     */
    public static <T> String joinToString$default(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
