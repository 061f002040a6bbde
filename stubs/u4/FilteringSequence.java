// Stand-in for u4.FilteringSequence as app/cache/WireGuardConfigParser calls it (an R8 class under a
// new name): kotlin.sequences.FlatteningSequence, as SequencesKt.flatMap(sequence, transform) over
// Iterables builds it (R8 folded the fixed iterator function, u4.Predicate, into the class). The
// real class is final, so this hands iterator() on to the sequence SequencesKt.flatMapIterable makes.
package u4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteringSequence<T, R> implements Sequence<R> {
    private final Sequence<R> real;

    public FilteringSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends Iterable<? extends R>> transformer) {
        this.real = kotlin.sequences.SequencesKt.flatMapIterable(sequence, transformer);
    }

    @Override
    public Iterator<R> iterator() {
        return real.iterator();
    }
}
