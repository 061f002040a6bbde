// Stand-in for u4.FilteringIterator (an R8 class under a new name): FlatteningSequence's iterator
// (an anonymous class in the library), handing each call on to the sequence's own iterator.
package u4;

import java.util.Iterator;

public final class FilteringIterator<T> implements Iterator<T> {
    private final Iterator<T> real;

    public FilteringIterator(kotlin.sequences.Sequence<T> sequence) {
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
