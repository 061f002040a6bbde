// Stand-in for R8's Z3.o: the Sequence that StringsKt.lineSequence gives (a kotlin.sequences.Sequence;
// of wraps a real one).
package Z3;

import java.util.Iterator;

public interface o_2<T> extends kotlin.sequences.Sequence<T> {
    /** The sequence itself when it already has this type, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static <T> o_2<T> of(kotlin.sequences.Sequence<T> sequence) {
        if (sequence == null || sequence instanceof o_2) {
            return (o_2<T>) sequence;
        }
        return new o_2<T>() {
            @Override
            public Iterator<T> iterator() {
                return sequence.iterator();
            }
        };
    }
}
