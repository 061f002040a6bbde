// Stand-in for u4.SequenceOps (R8's u4.k, kotlin.sequences.SequencesKt, under a new name): filter is declared
// to return the FilteringSequence the real function makes.
package u4;

public final class SequenceOps {
    private SequenceOps() {
    }

    @SuppressWarnings("unchecked")
    public static <T> kotlin.sequences.FilteringSequence<T> filter(kotlin.sequences.Sequence<? extends T> sequence,
            kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (kotlin.sequences.FilteringSequence<T>) kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }
}
