// Stand-in for R8's u4.g: the iterator classes of kotlin.sequences' FilteringSequence and
// FlatteningSequence (R8 merged them); built over the sequence, it hands each call on to the
// sequence's real iterator.
package u4;

import java.util.Iterator;

public final class g_2<T> implements Iterator<T> {
    private final Iterator<T> real;

    public g_2(kotlin.sequences.Sequence<T> sequence) {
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
