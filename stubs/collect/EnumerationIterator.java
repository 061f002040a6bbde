// Stand-in for collect.EnumerationIterator (an R8 class under a new name): the Iterator that
// kotlin.collections.CollectionsKt.iterator(Enumeration) returns, handing each call on to it.
package collect;

import java.util.Enumeration;
import java.util.Iterator;

public final class EnumerationIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public EnumerationIterator(Enumeration<T> enumeration) {
        this.iterator = kotlin.collections.CollectionsKt.iterator(enumeration);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
