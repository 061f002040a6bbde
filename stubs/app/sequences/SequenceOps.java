// Stand-in for app.sequences.SequenceOps (an R8 class under a new name): kotlin.sequences.SequencesKt
// (sequenceOf, filter, mapNotNull, firstOrNull).
package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }

    /** SequencesKt.mapNotNull. */
    public static <T, R> Sequence<R> mapNotNull(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.mapNotNull(sequence, transform);
    }

    public static <T> T firstOrNull(Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }

    /** SequencesKt.sequenceOf(vararg), under the stand-in type of the sequence it makes. */
    @SafeVarargs
    public static <T> ValueSequence<T> sequenceOf(T... elements) {
        return new ValueSequence<>(kotlin.sequences.SequencesKt.sequenceOf(elements));
    }
}
