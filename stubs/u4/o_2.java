// Stand-in for R8's u4.o: SequencesKt___SequencesKt$flatMap$2, the Sequence::iterator function that
// flatMap over sequences uses (the instance is Y).
package u4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class o_2<T> implements kotlin.jvm.functions.Function1<Sequence<? extends T>, Iterator<T>> {
    public static final o_2 Y = new o_2<>();

    private o_2() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> invoke(Sequence<? extends T> sequence) {
        return (Iterator<T>) sequence.iterator();
    }
}
