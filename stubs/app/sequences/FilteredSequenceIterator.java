// Stand-in for app.sequences.FilteredSequenceIterator (an R8 class under a new name): the iterator of
// kotlin.sequences.FilteringSequence (its constructor is not reachable from Java), handing each call
// on to the sequence's own iterator.
package app.sequences;

import java.util.Iterator;

public final class FilteredSequenceIterator<T> implements Iterator<T> {
    private final Iterator<T> real;

    public FilteredSequenceIterator(kotlin.sequences.Sequence<T> sequence) {
        this.real = sequence.iterator();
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
