// Stand-in for u4.FilteringSequenceIterator (R8's u4.g, the iterator of kotlin.sequences.FilteringSequence, under a new
// name; its constructor is not reachable from Java): hands each call on to the sequence's own
// iterator.
package u4;

import java.util.Iterator;

public final class FilteringSequenceIterator<T> implements Iterator<T> {
    private final Iterator<T> real;

    public FilteringSequenceIterator(kotlin.sequences.Sequence<T> sequence) {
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
