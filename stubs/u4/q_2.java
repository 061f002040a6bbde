// Stand-in for R8's u4.q: kotlin.sequences.TakeSequence. R8 removed its count argument, which is
// the same constant at the one call site (SubscriptionKt.toHwidFailure takes the first 6 cleaned
// lines, as SubscriptionFetcher.detectBlockNotice does with take(6)); hands iterator() on to the
// real SequencesKt.take.
package u4;

import java.util.Iterator;

public final class q_2<T> implements i_2<T> {
    /** The count R8 propagated into the class. */
    public static final int COUNT = 6;

    private final kotlin.sequences.Sequence<T> real;

    public q_2(kotlin.sequences.Sequence<T> sequence) {
        this.real = kotlin.sequences.SequencesKt.take(sequence, COUNT);
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
