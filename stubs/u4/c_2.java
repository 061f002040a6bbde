// Stand-in for R8's u4.c: R8 merged kotlin.sequences.TransformingSequence (built with class id 2:
// map) and FlatteningSequence (built without an id: flatMap over sequences, whose iterator function
// u4.o_2.Y the callers pass separately) into one class. Hands iterator() on to the real sequence.
package u4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2<T, R> implements i_2<R> {
    private final Sequence<R> real;

    /** TransformingSequence (SequencesKt.map); classId is R8's id of the merged class, 2. */
    public c_2(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer, int classId) {
        if (classId != 2) {
            throw new IllegalArgumentException("u4.c_2: unknown merged class id " + classId);
        }
        this.real = SequencesKt.map(sequence, transformer);
    }

    /** FlatteningSequence over sequences (SequencesKt.flatMap). */
    public c_2(Sequence<? extends T> sequence, Function1<? super T, ? extends Sequence<? extends R>> transformer) {
        this.real = SequencesKt.flatMap(sequence, transformer);
    }

    @Override
    public Iterator<R> iterator() {
        return real.iterator();
    }
}
