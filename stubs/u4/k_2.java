// Stand-in for R8's u4.k: kotlin.sequences.SequencesKt (asSequence, count, filter, joinToString,
// toList).
package u4;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    /** SequencesKt.asSequence(iterator). */
    public static <T> Sequence<T> j(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    /** SequencesKt.count. */
    public static <T> int k(Sequence<? extends T> sequence) {
        return SequencesKt.count(sequence);
    }

    /** SequencesKt.filter. */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> l(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        // Wraps the result in a new h_2, so callers get an h_2 rather than the
        // kotlin.sequences.FilteringSequence that SequencesKt.filter itself returns.
        return new h_2<>((Sequence<T>) SequencesKt.filter(sequence, predicate));
    }

    /** SequencesKt.joinToString(sequence, separator); R8 dropped the other arguments (defaults). */
    public static <T> String n(Sequence<? extends T> sequence, CharSequence separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }

    /** SequencesKt.toList. */
    public static <T> List<T> q(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
