// Stand-in for u4.DistinctIterator (kotlin.sequences.DistinctIterator under a new name; the real class
// is package-private): the iterator of the real DistinctSequence over the same source and key
// selector (SequencesKt.distinctBy), to which each call is handed on.
package u4;

import java.util.Iterator;

public final class DistinctIterator<T, K> implements Iterator<T> {
    private final Iterator<T> real;

    @SuppressWarnings("unchecked")
    public DistinctIterator(Iterator<? extends T> source, kotlin.jvm.functions.Function1<? super T, ? extends K> keySelector) {
        this.real = (Iterator<T>) kotlin.sequences.SequencesKt.distinctBy(kotlin.sequences.SequencesKt.asSequence(source), keySelector).iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public T next() {
        return real.next();
    }
}
