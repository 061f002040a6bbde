// Stand-in for app.sequences.FilteredSequence (an R8 class under a new name):
// kotlin.sequences.FilteringSequence (final, so this hands iterator() on to a real
// FilteringSequence over the same sequence, sendWhen and predicate).
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredSequence<T> implements Sequence<T> {
    private final Sequence<T> real;

    public FilteredSequence(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.real = new kotlin.sequences.FilteringSequence<T>(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
