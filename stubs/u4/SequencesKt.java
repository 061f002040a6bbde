// Stand-in for u4.SequencesKt (R8's u4.k, kotlin.sequences.SequencesKt, under a new name): filter is declared
// to return the FilteringSequence the real function makes.
package u4;

public final class SequencesKt {
    private SequencesKt() {
    }

    @SuppressWarnings("unchecked")
    public static <T> kotlin.sequences.FilteringSequence<T> filter(kotlin.sequences.Sequence<? extends T> sequence,
            kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (kotlin.sequences.FilteringSequence<T>) kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }
}
