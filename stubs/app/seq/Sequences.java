// Stand-in for app.seq.Sequences (an R8 class under a new name): kotlin.collections.ArraysKt.asSequence
// and kotlin.sequences.SequencesKt (mapNotNull, firstOrNull).
package app.seq;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class Sequences {
    private Sequences() {
    }

    /** ArraysKt.asSequence. */
    public static <T> Sequence<T> asSequence(T[] array) {
        return kotlin.collections.ArraysKt.asSequence(array);
    }

    public static <T> T firstOrNull(Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }

    public static <T, R> Sequence<R> mapNotNull(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.mapNotNull(sequence, transform);
    }
}
