// Stand-in for sequences.SequenceStage (an R8 class under a new name): kotlin.sequences.FilteringSequence,
// built through its $default constructor (R8's argument list: sequence, predicate, mask; bit 1 of
// the mask gives sendWhen its default, true). The real class is final, so this hands iterator() on
// to a real FilteringSequence.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceStage<T> implements Sequence<T> {
    private final Sequence<T> real;

    public SequenceStage(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate, int mask) {
        if ((mask & 2) == 0) {
            throw new IllegalArgumentException("sequences.SequenceStage: sendWhen is only known as its default");
        }
        this.real = new kotlin.sequences.FilteringSequence<T>(sequence, true, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
