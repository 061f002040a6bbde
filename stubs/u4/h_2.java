// Stand-in for R8's u4.h: kotlin.sequences.FilteringSequence (final in the library, so this hands
// iterator() on to the real sequence that SequencesKt.filter made).
package u4;

import java.util.Iterator;

public final class h_2<T> implements i_2<T> {
    private final kotlin.sequences.Sequence<T> real;

    h_2(kotlin.sequences.Sequence<T> real) {
        this.real = real;
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
