// Stand-in for app.sequences.ValueSequence (an R8 class under a new name): the kotlin.sequences.Sequence
// that ArraysKt.asSequence makes (SequencesKt.sequenceOf); the real class is anonymous, so this hands
// iterator() on to the real sequence.
package app.sequences;

import java.util.Iterator;

public final class ValueSequence<T> implements kotlin.sequences.Sequence<T> {
    private final kotlin.sequences.Sequence<T> real;

    ValueSequence(kotlin.sequences.Sequence<T> real) {
        this.real = real;
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
